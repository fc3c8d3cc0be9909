/*
 * Same inject contract as BoxPrivateMessageInjector, but implemented by
 * BoxPrivateMessageGsonComponent.
 */
package mitt.WBank.injection.boxprivatemessage;

import mitt.WBank.PresenationLayer.Activties.BoxPrivateMessageActivity;

public interface BoxPrivateMessageMemberInjector {
  public void inject(BoxPrivateMessageActivity activity);
}
