/*
 * Robolectric shadows that make the two production checks answer false, one on
 * NavigationBaseActivity and one on BaseFragment; a test lists them in @Config.
 */
package mitt.WBank;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;

/**
 * A build whose R.bool.isRealProducation is false: the screens and fragments choose their local
 * graphs, which serve the app's own canned data.
 */
public class LocalBuild {

    @Implements(NavigationBaseActivity.class)
    public static class Screens extends org.robolectric.shadows.ShadowActivity {
        @Implementation
        public boolean isRealProduction() {
            return false;
        }
    }

    @Implements(BaseFragment.class)
    public static class Fragments {
        @Implementation
        public boolean isProductionBuild() {
            return false;
        }
    }
}
