/*
 * Fragment helper that swaps the content of a container in one committed transaction.
 */
package mitt.WBank.PresenationLayer.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment helpers shared by the screens.
 */
public class FragmentUtils {

    /**
     * Shows the fragment in the given container in place of whatever it holds. Nothing is put on
     * the back stack.
     */
    public static void replaceFragment(Fragment fragment, FragmentManager manager, int containerId) {
        // commit is asynchronous and throws IllegalStateException if the activity has already
        // saved its state.
        manager.beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }
}
