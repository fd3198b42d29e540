/*
 * Robolectric tests of how SqlDatabaseHelper prepares its database file. The first construction
 * copies the shipped database into the app's database path. A later construction opens that copy,
 * so rows added to it survive. A stored file with an older version is replaced by the shipped one.
 * Each test sets a language first and gives the helper the application context.
 */
package uz.nisd.USSDKodlar2019.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import uz.nisd.USSDKodlar2019.Model.ModelTarif;
import uz.nisd.USSDKodlar2019.Model.Paketlar;
import uz.nisd.USSDKodlar2019.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class SqlDatabaseHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The path of the helper's copy, named by DB_NAME. The first test asserts that nothing is
     * there before a helper is built.
     */
    private final File copy = app.getDatabasePath(SqlDatabaseHelper.DB_NAME);

    @Test
    public void firstUseCopiesTheShippedDatabase() {
        Utils.getInstance(app).setLocale("Uz-rUZ");
        assertFalse(copy.exists());

        SqlDatabaseHelper helper = new SqlDatabaseHelper(app);

        // Constructing the helper alone creates the copy, before any query runs.
        assertTrue(copy.exists());
        // The no-argument call returns two rows, starting with SMS paket 50 SMS.
        // barchaPaketlar(111) returns only the catid 111 group.
        List<Paketlar> sms = helper.barchaPaketlar();
        assertEquals(2, sms.size());
        assertEquals("SMS paket 50 SMS", sms.get(0).getTitle_uz());
        assertEquals("*111*0*2", sms.get(1).getKod());
        List<Paketlar> tungi = helper.barchaPaketlar(111);
        assertEquals("Tungi paket 2000 MB", tungi.get(0).getTitle_uz());
        assertEquals(2, tungi.size());
        assertEquals(3, helper.barchaTariflar().size());
        assertEquals(3, helper.barchaUzmTariflar().size());
        assertEquals(2, helper.barchaFreshtoplamlar().size());
    }

    @Test
    public void laterUseOpensTheCopyInsteadOfCopyingAgain() {
        Utils.getInstance(app).setLocale("Ru");
        new SqlDatabaseHelper(app).barchaTariflar();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // The row is written straight into the copy. If the second helper copied the shipped file
        // again, this row would be lost.
        db.execSQL("insert into tarifs(id, title_ru, descr_ru, kod) values(9, 'Свой', '<p>-</p>', '*9')");
        db.close();

        List<ModelTarif> tariflar = new SqlDatabaseHelper(app).barchaTariflar();

        // Four rows, with the added one last, prove the second helper reused the copy.
        assertEquals(4, tariflar.size());
        assertEquals("Свой", tariflar.get(3).getTitle_ru());
    }

    @Test
    public void olderStoredVersionIsReplacedByTheShippedOne() {
        Utils.getInstance(app).setLocale("Uz");
        copy.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(copy, null);
        old.execSQL("create table eski(id integer primary key, nomi text)");
        old.execSQL("insert into eski(nomi) values('eski')");
        // The test treats version 1 as older than the shipped database, so the helper must replace
        // this file, table eski included.
        old.setVersion(1);
        old.close();

        List<ModelTarif> tariflar = new SqlDatabaseHelper(app).barchaTariflar();

        assertEquals(3, tariflar.size());
        // Старт in the first row's title_kr shows the shipped data replaced the old file.
        assertEquals("Старт", tariflar.get(0).getTitle_kr());
        // A second helper on the replaced file still reads the three shipped tariffs.
        assertEquals(3, new SqlDatabaseHelper(app).barchaTariflar().size());
    }
}
