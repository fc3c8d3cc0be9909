/*
 * Static helpers that swap the fragment shown in container view resource. They differ only in
 * whether slide animations are set and whether the swap is recorded on the back stack. A null
 * manager makes each call do nothing. Any exception from the transaction is printed and swallowed,
 * so callers get no failure signal.
 */
package mitt.WBank.PresenationLayer.decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mitt.WBank.R;

public class FragmentReplacer {

    public static void replaceWithAnimation(Fragment fragment, FragmentManager fragmentManager, int resource) {
        if (fragmentManager != null) {
            try {
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                // Animations are set before replace because a transaction applies them only to
                // operations added after the call.
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.replace(resource, fragment);
                // The entry is recorded without a name, so pressing Back reverses this replace.
                transaction.addToBackStack((String) null);
                transaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void replaceWithoutBackStack(Fragment fragment, FragmentManager fragmentManager, int resource) {
        if (fragmentManager != null) {
            try {
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.replace(resource, fragment);
                // There is no back stack entry, so Back will not bring the replaced fragment back.
                transaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void replaceWithoutAnimation(Fragment fragment, FragmentManager fragmentManager, int resource) {
        if (fragmentManager != null) {
            try {
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                transaction.replace(resource, fragment);
                transaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
