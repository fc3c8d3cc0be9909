/*
 * Injection contract for PublicMessageFragment, implemented by DaggerPublicMessageComponent with
 * the larger messaging graph.
 */
package mitt.WBank.a.a.b.f.publicmessage;

import mitt.WBank.PresenationLayer.Fragment.PublicMessageFragment;

public interface PublicMessageMembersInjector {

    void injectMembers(PublicMessageFragment mReferrer);
}
