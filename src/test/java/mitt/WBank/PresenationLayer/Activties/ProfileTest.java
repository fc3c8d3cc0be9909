/*
 * Checks the profile screen reached from the navigation drawer. A customer is seeded with a
 * mobile, password, name, e-mail and a national id, signed in, and the drawer's profile item is
 * run directly. The profile RecyclerView is then laid out in a large box so each row's sub_title
 * can be read in order and compared with the customer's fields, and the source of the profile
 * picture is checked.
 */
package mitt.WBank.PresenationLayer.Activties;

import static mitt.WBank.PresenationLayer.Activties.SignInTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;

/** The signed-in customer's profile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class ProfileTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void theDrawerOpensTheProfileOfTheSignedInCustomer() {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم", "ali@mail.example");
        c.nid = "119900001234";
        driver.signIn(MOBILE, "123456");
        NavigationView drawer = driver.view(R.id.navigation_view);
        // performIdentifierAction runs the item's handler as a tap would, without opening the
        // drawer.
        drawer.getMenu().performIdentifierAction(R.id.item_navigation_drawer_profile, 0);
        assertEquals(ProfileActivity.class, driver.follow().getClass());

        RecyclerView list = driver.view(R.id.recyclerView);
        // A 1000 by 5000 layout makes every row a child; getChildCount only counts rows that were
        // laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView value = list.getChildAt(i).findViewById(R.id.sub_title);
            // Children without a sub_title view are skipped, so only value rows enter the list.
            if (value != null) {
                shown.add(value.getText().toString());
            }
        }
        // Order matters: name, address, birth date, national id, classification, current account
        // number, login name, then e-mail.
        assertEquals(List.of("علي سالم", c.address, c.dateOfBirth, "119900001234", c.classificationName,
                c.current.number, c.loginName, "ali@mail.example"), shown);
        // A national id starting with 1 shows the man picture.
        ImageView picture = driver.view(R.id.profile_image);
        // getCreatedFromResId gives the resource the drawable was loaded from.
        assertEquals(R.drawable.ic_man, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
