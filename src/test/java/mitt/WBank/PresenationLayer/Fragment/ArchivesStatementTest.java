/*
 * Checks the saved statements archive of the current account from end to end: the test writes rows
 * straight into the local archive table, then places the archive fragment inside the account
 * statement screen and reads what the list shows. The helpers work in a fixed order. save fills
 * the table, show attaches a fragment and drains the main looper, and rows lays out a RecyclerView
 * and joins the chosen texts of each row. Only rows whose type matches the TypeAccount argument
 * are listed. Tapping a row opens the saved movements screen.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mitt.WBank.AppDriver;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.PresenationLayer.Activties.SavedAccountMovementsActivity;
import mitt.WBank.R;

/**
 * The saved statements archive of the current account, read from the device's table (which
 * no code writes, so the test does), shown in the account statement screen (no item opens it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class ArchivesStatementTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Bound parameters keep the Arabic names and the JSON movement list unchanged. The last
     * argument is stored as the row's movement list, and the movements screen later renders it.
     */
    private static void save(String accountType, String name, String from, String to, String entries) throws Exception {
        new DatabaseHelper(AppDriver.app()).getConversationDao().executeRaw(
                "INSERT INTO PersistArchivesAccountStatement (AccountType, Name, formDate, toDate, AccountStatement)"
                        + " VALUES (?, ?, ?, ?, ?)", accountType, name, from, to, entries);
    }

    /** The texts of the views ids in each row of the list. */
    private static List<String> rows(RecyclerView list, int... ids) {
        // Under Robolectric a RecyclerView has no children until it is measured and laid out. A
        // 5000-pixel-tall box gives room to create every row, and getChildCount counts only the
        // rows that were laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder b = new StringBuilder();
            for (int id : ids) {
                // The " | " separator goes only between fields, so a row with the ids name, from
                // and to reads as "name | from | to".
                b.append(b.length() == 0 ? "" : " | ").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            rows.add(b.toString());
        }
        return rows;
    }

    /** Shows the fragment, given the current account, in the container id. */
    private void show(Fragment fragment, int id) {
        Bundle args = new Bundle();
        // The archive filters its rows by this key, so only rows saved with AccountType
        // HUIDIG_ACCOUNT are expected in the list.
        args.putString("TypeAccount", "HUIDIG_ACCOUNT");
        fragment.setArguments(args);
        ((FragmentActivity) driver.current()).getSupportFragmentManager().beginTransaction()
                .replace(id, fragment).commitNow();
        AppDriver.idle();
    }

    @Test
    public void savedStatementsOfTheAccountOpenWithTheirMovements() throws Exception {
        driver.bank.addCustomer("912345678", "123456", "علي سالم");
        driver.signIn("912345678", "123456");
        // The statement screen goes into R.id.frame first. The archive is then placed in its
        // frame_statement_account container.
        show(AccountStatementFragment.newInstance(), R.id.frame);
        // An electronic account row is saved before anything else, so the first show proves that
        // another account type does not count as an archive.
        save("ElectronicAccount", "كشف المحفظة", "2024-2-1", "2024-2-29", "[]");

        // Nothing saved for this account: the archive gives way to a message.
        show(ArchivesAccountStatementFragment.newInstance(), R.id.frame_statement_account);
        Fragment message = driver.fragmentIn(R.id.frame_statement_account);
        assertTrue(message instanceof ShowMessageFragment);
        assertEquals("لاتوجد اي محفوظات", ((TextView) message.getView().findViewById(R.id.title)).getText().toString());

        save("HUIDIG_ACCOUNT", "كشف فبراير", "2024-2-1", "2024-2-29", "[]");
        save("HUIDIG_ACCOUNT", "كشف مارس", "2024-3-1", "2024-3-31",
                "[{\"amount\":\"250.000\",\"type\":\"2\",\"postDate\":\"2024-03-05\",\"descrption\":\"سحب نقدي\"},"
                        + "{\"amount\":\"1,000.000\",\"type\":\"1\",\"postDate\":\"2024-03-09\",\"descrption\":\"ايداع نقدي\"}]");

        // The archive is shown again so it re-reads the table. The March row was inserted last and
        // is expected first.
        show(ArchivesAccountStatementFragment.newInstance(), R.id.frame_statement_account);

        // The latest saved comes first; the electronic account's is not listed.
        RecyclerView list = driver.view(R.id.archives_recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(List.of("كشف مارس | 2024-3-1 | 2024-3-31", "كشف فبراير | 2024-2-1 | 2024-2-29"),
                rows(list, R.id.name_archive, R.id.date_from, R.id.date_to));

        driver.tap(list.getChildAt(0));
        assertEquals(SavedAccountMovementsActivity.class, driver.follow().getClass());
        assertEquals("كشف مارس", ((TextView) driver.view(R.id.name)).getText().toString());
        // These rows come from the March JSON. The type "2" entry is shown as سحب and type "1" as
        // ايداع, and the amounts keep their stored text, comma included.
        assertEquals(List.of("250.000 | 2024-03-05 | سحب | سحب نقدي", "1,000.000 | 2024-03-09 | ايداع | ايداع نقدي"),
                rows(driver.view(R.id.saved_account_movements_recyclerView), R.id.value_balance, R.id.date_requset, R.id.type, R.id.describe));
    }
}
