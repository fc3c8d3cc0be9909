package mitt.WBank.ApplicationLayer.model;

import java.io.Serializable;

/** this class has no functionality */
public class EmptyModel implements Serializable {
}
