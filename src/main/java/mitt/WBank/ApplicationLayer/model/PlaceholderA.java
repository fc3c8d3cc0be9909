/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package mitt.WBank.ApplicationLayer.model;

public class PlaceholderA {
}
