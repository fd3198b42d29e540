/*
 * Serves a read-only SQLite database that ships as an app asset: when no file exists, the asset is
 * copied into the app's databases folder, and when the file's stored version is below DB_VERSION
 * the asset is copied over it again. The constructor does this setup before any query, so the list
 * methods can assume the file is in place. Each list method gets a connection from
 * SQLiteOpenHelper and reads every row of one table into model objects. It fills only the title
 * and description columns for the locale reported by Utils, then closes its cursor and that
 * connection. The mDataBase field holds a separate read-only connection used by openDB, QueryData
 * and close.
 */
package uz.nisd.USSDKodlar2019.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import uz.nisd.USSDKodlar2019.Model.ModelTarif;
import uz.nisd.USSDKodlar2019.Model.ModelUzmTarif;
import uz.nisd.USSDKodlar2019.Model.Modelfreshtoplam;
import uz.nisd.USSDKodlar2019.Model.Paketlar;
import uz.nisd.USSDKodlar2019.Utils.Utils;

public class SqlDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Static and replaced in the constructor, so it is shared by all instances. copyDB,
     * checkdatabase and openDB each build the file path from it, so a helper must be constructed
     * before they are relied on.
     */
    public static String DB_PATH = "/data/data/uz.nisd.USSDKodlar2019/databases/";
    public static String DB_NAME = "database.db";
    /**
     * The constructor compares this with the file's stored user version. Raising it makes the next
     * start copy the asset over the existing file.
     */
    public static final int DB_VERSION = 2;
    private final Context mContext;

    /**
     * The connection opened by openDB. On a first run the constructor copies the file but does not
     * call openDB, so this field stays null until openDB runs.
     */
    private SQLiteDatabase mDataBase;

    public SqlDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.mContext = context;
        // The folder SQLiteOpenHelper opens DB_NAME in, so the copy is the file it reads.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";

        // Only the file's presence decides the path. An existing file, whatever it holds, is
        // opened and version-checked. A missing one is copied from assets.
        boolean mDataBaseExist = checkdatabase();
        if (mDataBaseExist) {
            openDB();
            // An older file is replaced here, with no connection open on it, as createDB does. A
            // copy made while SQLiteOpenHelper holds the file open is not what that connection reads.
            int version = mDataBase.getVersion();
            if (version < DB_VERSION) {
                close();
                onUpgrade(mDataBase, version, DB_VERSION);
                openDB();
            }
        } else {
            System.out.println("Database doesn't exist");
            createDB();
        }
    }

    /**
     * Runs no SQL, because the tables and rows arrive with the asset copied by createDB.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The constructor calls this when the file's stored version is below DB_VERSION (2). The
        // asset is then copied over the whole file, replacing any rows it held. An IOException is
        // only printed, and the old file stays as it was.
        if (oldVersion < newVersion) {
            try {
                copyDB();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The packages whose catid is 0, ordered by id, mapped the same way as in the keyed overload.
     */
    public List<Paketlar> barchaPaketlar() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from ism where catid=0 order by id", null);
        return paketlarRuyhati(db, cursor);
    }

    /**
     * The packages of one group: the rows whose catid is the given key, ordered by id.
     */
    public List<Paketlar> barchaPaketlar(int catid) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from ism where catid=? order by id", new String[]{String.valueOf(catid)});
        return paketlarRuyhati(db, cursor);
    }

    /**
     * Maps each row of the cursor to a Paketlar, then closes both the cursor and the database, so
     * each caller must pass a freshly opened pair. Only one title is set, chosen by locale: Ru
     * reads desc_ru into title_ru, Uz-rUZ reads title_uz, and Uz reads titlr_kr. Any other locale
     * leaves every title unset.
     */
    private List<Paketlar> paketlarRuyhati(SQLiteDatabase db, Cursor cursor) {
        String lang = Utils.getInstance(mContext).getLocale();
        List<Paketlar> pktList = new ArrayList<>();
        // moveToFirst returns false when there are no rows, which skips the do-while, so an empty
        // table gives an empty list.
        if (cursor.moveToFirst()) {
            do {
                Paketlar pkt = new Paketlar();
                pkt.set_id(cursor.getInt(cursor
                        .getColumnIndex("id")));
                if (lang.equals("Ru")){
                    pkt.setTitle_ru(cursor.getString(cursor.getColumnIndex("desc_ru")));
                }else if (lang.equals("Uz-rUZ")){
                    pkt.setTitle_uz(cursor.getString(cursor.getColumnIndex("title_uz")));
                }else if (lang.equals("Uz")){
                    pkt.setTitle_kr(cursor.getString(cursor.getColumnIndex("titlr_kr")));
                }
                pkt.setPrice(cursor.getString(cursor
                        .getColumnIndex("price")));

                pkt.setKod(cursor.getString(cursor
                        .getColumnIndex("kod")));

                pktList.add(pkt);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return pktList;
    }

    /**
     * Reads every row of tarifs in the order the database returns them, since the query has no
     * order by clause. For Ru, the descr_ru text is stored through setDescr_uz. String.valueOf
     * turns a null column value into the text "null".
     */
    public List<ModelTarif> barchaTariflar() {
        String lang = Utils.getInstance(mContext).getLocale();
        SQLiteDatabase db = this.getReadableDatabase();
        List<ModelTarif> pktList = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from tarifs", null);
        if (cursor.moveToFirst()) {
            do {
                ModelTarif pkt = new ModelTarif();
                pkt.setId(cursor.getInt(cursor
                        .getColumnIndex("id")));
                pkt.setSumma(cursor.getString(cursor
                        .getColumnIndex("summa")));
                if (lang.equals("Ru")) {
                    pkt.setTitle_ru(cursor.getString(cursor.getColumnIndex("title_ru")));
                    pkt.setDescr_uz(String.valueOf(cursor.getString(cursor.getColumnIndex("descr_ru"))));
                } else if (lang.equals("Uz-rUZ")) {
                    pkt.setTitle_uz(cursor.getString(cursor.getColumnIndex("title_uz")));
                    pkt.setDescr_uz(cursor.getString(cursor.getColumnIndex("descr_uz")));
                } else if (lang.equals("Uz")) {
                    pkt.setTitle_kr(cursor.getString(cursor.getColumnIndex("title_kr")));
                    pkt.setDescr_kr(cursor.getString(cursor.getColumnIndex("descr_kr")));
                }
                pkt.setKod(cursor.getString(cursor
                        .getColumnIndex("kod")));
                pktList.add(pkt);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return pktList;
    }

    /**
     * Uses the same mapping as barchaTariflar, but over tarifuzm, whose description columns are
     * named desc_ru, desc_uz and desc_kr.
     */
    public List<ModelUzmTarif> barchaUzmTariflar() {
        String lang = Utils.getInstance(mContext).getLocale();
        SQLiteDatabase db = this.getReadableDatabase();
        List<ModelUzmTarif> tarlList = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from tarifuzm", null);
        if (cursor.moveToFirst()) {
            do {
                ModelUzmTarif pkt = new ModelUzmTarif();
                pkt.setId(cursor.getInt(cursor
                        .getColumnIndex("id")));
                pkt.setSumma(cursor.getString(cursor
                        .getColumnIndex("summa")));
                if (lang.equals("Ru")) {
                    pkt.setTitle_ru(cursor.getString(cursor.getColumnIndex("title_ru")));
                    pkt.setDescr_uz(String.valueOf(cursor.getString(cursor.getColumnIndex("desc_ru"))));
                } else if (lang.equals("Uz-rUZ")) {
                    pkt.setTitle_uz(cursor.getString(cursor.getColumnIndex("title_uz")));
                    pkt.setDescr_uz(cursor.getString(cursor.getColumnIndex("desc_uz")));
                } else if (lang.equals("Uz")) {
                    pkt.setTitle_kr(cursor.getString(cursor.getColumnIndex("title_kr")));
                    pkt.setDescr_kr(cursor.getString(cursor.getColumnIndex("desc_kr")));
                }
                pkt.setKod(cursor.getString(cursor
                        .getColumnIndex("kod")));
                tarlList.add(pkt);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tarlList;
    }

    /**
     * Unlike the two tariff lists, this one reads no summa column, and it takes descriptions from
     * the descrr_* columns.
     */
    public List<Modelfreshtoplam> barchaFreshtoplamlar() {
        String lang = Utils.getInstance(mContext).getLocale();
        SQLiteDatabase db = this.getReadableDatabase();
        List<Modelfreshtoplam> freshList = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from fresh", null);
        if (cursor.moveToFirst()) {
            do {
                Modelfreshtoplam pkt = new Modelfreshtoplam();
                pkt.setId(cursor.getInt(cursor
                        .getColumnIndex("id")));
                if (lang.equals("Ru")) {
                    pkt.setTitle_ru(cursor.getString(cursor.getColumnIndex("title_ru")));
                    pkt.setDescrr_uz(String.valueOf(cursor.getString(cursor.getColumnIndex("descrr_ru"))));
                } else if (lang.equals("Uz-rUZ")) {
                    pkt.setTitle_uz(cursor.getString(cursor.getColumnIndex("title_uz")));
                    pkt.setDescrr_uz(cursor.getString(cursor.getColumnIndex("descrr_uz")));
                } else if (lang.equals("Uz")) {
                    pkt.setTitle_kr(cursor.getString(cursor.getColumnIndex("title_kr")));
                    pkt.setDescrr_kr(cursor.getString(cursor.getColumnIndex("descrr_kr")));
                }
                pkt.setKod(cursor.getString(cursor
                        .getColumnIndex("kod")));
                freshList.add(pkt);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return freshList;
    }

    /**
     * Copies only when no file is at the path. getReadableDatabase makes SQLiteOpenHelper create
     * the databases folder and an empty file, and close then releases that file so copyDB can
     * overwrite it.
     */
    public void createDB() {
        boolean dbExist = checkdatabase();
        if (!dbExist) {
            this.getReadableDatabase();
            this.close();
            try {
                copyDB();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Streams the asset in 1024-byte chunks into DB_PATH + DB_NAME, truncating any file already
     * there. read returns -1 at the end of the asset, which ends the loop. An IOException is
     * passed on to the caller.
     */
    private void copyDB() throws IOException {
        InputStream mInput = mContext.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /**
     * Returns true exactly when a file exists at the path, whatever its content. Nothing is
     * opened.
     */
    private boolean checkdatabase() {
        boolean checkdb = false;
        try {
            String myPath = DB_PATH + DB_NAME;
            File dbfile = new File(myPath);
            checkdb = dbfile.exists();
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
        }
        return checkdb;
    }

    /**
     * Reports whether the file can be opened read-write, closing the connection again on success.
     * Any exception counts as false.
     */
    private boolean checkDB() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DB_PATH + DB_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
        }
        if (checkDB != null) {
            checkDB.close();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the file read-only, separately from SQLiteOpenHelper's own connection, and passes it
     * to the base onOpen.
     */
    public void openDB() {
        String myPath = DB_PATH + DB_NAME;
        mDataBase = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READONLY);
        super.onOpen(mDataBase);

        // disableWriteAheadLogging exists only from API 16, hence the SDK check.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)) {
            mDataBase.disableWriteAheadLogging();
        }
    }

    @Override
    public synchronized void close() {
        // The field is null on a first run, before openDB has been called, so it is closed only
        // when set. super.close then releases any connection that SQLiteOpenHelper holds.
        if (mDataBase != null)
            mDataBase.close();
        super.close();
    }

    /**
     * Runs the given SQL unparameterised on the read-only openDB connection, so only queries
     * succeed. The caller owns the returned cursor and must close it.
     */
    public Cursor QueryData(String Query) {
        return mDataBase.rawQuery(Query, null);
    }
}
