/*
 * Tests the transfer friends list against the friends the bank stores for account type 0. It
 * covers paged loading, adding by account number once the bank names the holder, deleting after a
 * confirmation, and the account-number check. others seeds numbered customers and makes the first
 * ones friends. names reads only rows of view type 1, and addSheet finds the fragment the FAB
 * shows.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static mitt.WBank.PresenationLayer.Fragment.FinancialTestSupport.dialogText;
import static mitt.WBank.PresenationLayer.Fragment.FinancialTestSupport.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;

/** The transfer friends (list with paging, add by account number, delete). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class FriendsTest {

    static final String MOBILE = "915678901";

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** Names on the friend rows (the loading row left out). */
    static List<String> names(RecyclerView list) {
        // View type 1 marks a friend row; other types, such as the loading row, are left out so
        // the count equals the friends shown.
        return IntStream.range(0, list.getAdapter().getItemCount())
                .filter(i -> list.getAdapter().getItemViewType(i) == 1)
                .mapToObj(i -> ((TextView) row(list, i).findViewById(R.id.friend_name)).getText().toString())
                .collect(Collectors.toList());
    }

    /** Customers "صديق 1".."صديق n", the first `friends` of them on the list already. */
    private Bank.Customer[] others(int n, int friends) {
        // Sized n + 1 so that index i holds customer i; index 0 stays null.
        Bank.Customer[] others = new Bank.Customer[n + 1];
        for (int i = 1; i <= n; i++) {
            // %02d pads the index to two digits: i = 7 gives 920000007 and i = 13 gives 920000013,
            // so every number has nine digits.
            others[i] = driver.bank.addCustomer(String.format("9200000%02d", i), "123456", "صديق " + i);
            if (i <= friends) {
                // Each friend is stored on type 0 under the other customer's current account
                // number and name.
                driver.bank.addFriend(MOBILE, 0, others[i].current.number, others[i].name);
            }
        }
        return others;
    }

    /** The add-friend sheet the FAB opened. */
    private View addSheet() {
        // The sheet is not in R.id.frame, so it is found among the activity's fragments; get()
        // throws if the FAB opened none.
        AddNewFriendFragment add = (AddNewFriendFragment) ((FragmentActivity) driver.current())
                .getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddNewFriendFragment).findFirst().get();
        return add.getDialog().findViewById(R.id.rl_content);
    }

    @Test
    public void theCustomerPagesAddsAndDeletesFriends() {
        Bank.Customer me = driver.bank.addCustomer(MOBILE, "123456", "سالم علي");
        driver.bank.enableFinancial(MOBILE, "4321");
        // Thirteen customers, twelve of them friends, so the thirteenth is left to add.
        Bank.Customer[] others = others(13, 12);
        driver.signIn(MOBILE, "123456");
        FinancialTestSupport.openMoneyTransfer(driver, "4321");

        // The first page holds 10; its last row on screen loads the second.
        RecyclerView list = driver.view(R.id.friendsRecyclerView);
        AppDriver.waitFor("the first page", () -> names(list).size() == 10);
        // With 12 friends and pages of 10, binding row 9, the last of the first page, loads the
        // remaining 2.
        row(list, 9);
        AppDriver.waitFor("the second page", () -> names(list).size() == 12);
        assertEquals("صديق 12", names(list).get(11));

        // Add: the bank names the holder of the account number, the customer confirms.
        driver.tap(R.id.fab);
        View sheet = addSheet();
        ((TextView) sheet.findViewById(R.id.account_number)).setText(others[13].current.number);
        driver.tap(sheet.findViewById(R.id.ok_button));
        AppDriver.waitFor("the holder's name", () -> "صديق 13".equals(dialogText()));
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        AppDriver.waitFor("the friend added", () -> me.friends(0).size() == 13);
        assertEquals("لقد تم اضافة  الصديق بنجاح", dialogText());
        // The new friend is listed first.
        assertEquals("صديق 13", names(list).get(0));
        assertEquals("صديق 13", me.friend(0, others[13].current.number).nickName);

        // Delete, after confirming.
        driver.tap(row(list, 1).findViewById(R.id.remove_clicked));
        assertEquals(" هل انت متاكد من حدف صديقك صديق 1 من القائمة ", dialogText());
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        AppDriver.waitFor("the friend deleted", () -> me.friends(0).size() == 12);
        // After the bank deletes, the list is waited on separately; friend 2 then moves up to row
        // 1.
        AppDriver.waitFor("the row gone", () -> names(list).size() == 12);
        assertEquals(null, me.friend(0, others[1].current.number));
        assertEquals("صديق 2", names(list).get(1));
    }

    @Test
    public void theAccountNumberMustHave15CharactersAndBelongToACustomer() {
        Bank.Customer me = driver.bank.addCustomer(MOBILE, "123456", "سالم علي");
        driver.bank.enableFinancial(MOBILE, "4321");
        driver.signIn(MOBILE, "123456");
        FinancialTestSupport.openMoneyTransfer(driver, "4321");
        driver.tap(R.id.fab);
        View sheet = addSheet();
        TextView number = sheet.findViewById(R.id.account_number);

        // Only one call is added across both tries, so the 14-character number is refused on the
        // device and only the 15-character one reaches the bank.
        int calls = driver.server.calls().size();
        number.setText("12345678901234");
        driver.tap(sheet.findViewById(R.id.ok_button));
        assertEquals("يرجي اخال رقم الحساب", String.valueOf(number.getError()));
        number.setText("123456789012345");
        driver.tap(sheet.findViewById(R.id.ok_button));
        AppDriver.waitFor("the refusal", () -> "رقم الحساب غير موجود".equals(dialogText()));
        assertEquals(calls + 1, driver.server.calls().size());
        // An unknown account number adds no friend.
        assertEquals(0, me.friends(0).size());
    }
}
