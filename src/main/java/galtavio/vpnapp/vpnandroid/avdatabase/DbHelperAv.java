/*
 * Caches a list of Server objects in a local SQLite table, one row per server. One helper per
 * process, built from the application context, owns the database. saveAv wipes and refills the
 * table inside a transaction, and getAllAv reads every row back as a Server in insertion order.
 * Reads go by position in COLUMNS, so that array, the table columns and the Server constructor
 * must list the fields in the same order.
 */
package galtavio.vpnapp.vpnandroid.avdatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import galtavio.vpnapp.vpnandroid.avmodel.Server;

import java.util.ArrayList;
import java.util.List;

public class DbHelperAv extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "servers_av.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_SERVERS = "servers";
    private static final String[] COLUMNS = {"hostName", "ipAddress", "ping", "speed",
            "countryLong", "countryShort", "ovpnConfigData", "port", "protocol"};

    private static DbHelperAv instanceAv;

    public static synchronized DbHelperAv getInstanceAvpn(Context context) {
        // The application context keeps the singleton from holding an Activity alive, and
        // synchronized stops two first calls from building two helpers.
        if (instanceAv == null) instanceAv = new DbHelperAv(context.getApplicationContext());
        return instanceAv;
    }

    private DbHelperAv(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_SERVERS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "hostName TEXT, ipAddress TEXT, ping TEXT, speed INTEGER, countryLong TEXT, "
                + "countryShort TEXT, ovpnConfigData TEXT, port TEXT, protocol TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and every stored server, and the table stays empty
        // until the next saveAv.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVERS);
        onCreate(db);
    }

    // Replaces the stored list with the given servers
    public void saveAv(List<Server> servers) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts run in one transaction, so an exception part way rolls back
        // to the old list. endTransaction commits only after setTransactionSuccessful. An empty
        // list just clears the table.
        db.beginTransaction();
        try {
            db.delete(TABLE_SERVERS, null, null);
            for (Server server : servers) {
                ContentValues values = new ContentValues();
                values.put(COLUMNS[0], server.hostName);
                values.put(COLUMNS[1], server.ipAddress);
                values.put(COLUMNS[2], server.pingAv);
                values.put(COLUMNS[3], server.speedAv);
                values.put(COLUMNS[4], server.countryLong);
                values.put(COLUMNS[5], server.countryShort);
                values.put(COLUMNS[6], server.ovpnConfigData);
                values.put(COLUMNS[7], server.portA);
                values.put(COLUMNS[8], server.protocol);
                db.insert(TABLE_SERVERS, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<Server> getAllAv() {
        List<Server> servers = new ArrayList<>();
        // Sorting by _id returns rows in the order saveAv inserted them, which is the order of its
        // list. Cursor indexes follow COLUMNS, so index 3 is the speed, read as a long.
        try (Cursor cursor = getReadableDatabase().query(TABLE_SERVERS, COLUMNS,
                null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                servers.add(new Server(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getLong(3), cursor.getString(4),
                        cursor.getString(5), cursor.getString(6), cursor.getString(7),
                        cursor.getString(8)));
            }
        }
        return servers;
    }
}
