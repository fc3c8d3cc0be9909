/*
 * Injection contract for PublicMessageFragment, implemented by
 * DaggerPublicMessageFragmentComponent.
 */
package mitt.WBank.a.a.b.f.publicmessage;

import mitt.WBank.PresenationLayer.Fragment.PublicMessageFragment;

public interface PublicMessageFragmentComponent {

    void injectMembers(PublicMessageFragment mReferrer);
}
