package unnamed;

import com.ralveto.lyric.OffersTestBase;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DatabaseHelperTest extends OffersTestBase {

    @Test
    public void pollingReturnsKnownEventsAndDeletesAll() {
        DatabaseHelper database = new DatabaseHelper(app);
        DatabaseHelper.insertEvent(database.getWritableDatabase(), "/init", "app_key=k");
        DatabaseHelper.insertEvent(database.getWritableDatabase(), "/unknown", "x=1");

        List<RequestModel> models = database.pollEvents();
        assertEquals(1, models.size());
        assertTrue(database.pollEvents().isEmpty());
    }

    @Test
    public void pollingLosesNoEventInsertedMeanwhile() throws Exception {
        DatabaseHelper database = new DatabaseHelper(app);
        SQLiteDatabase service = new DatabaseHelper(app).getWritableDatabase();
        Thread inserter = new Thread(() -> {
            for (int i = 0; i < 500; i++) {
                DatabaseHelper.insertEvent(service, "/track", "n=" + i);
            }
        });
        inserter.start();
        int polled = 0;
        while (inserter.isAlive()) {
            polled += database.pollEvents().size();
        }
        inserter.join();
        service.close();
        assertEquals(500, polled + database.pollEvents().size());
    }

    @Test
    public void deletingAnInstallingAppDropsEveryRowOfItsPackage() {
        DatabaseHelper database = new DatabaseHelper(app);
        database.insertInstallingApp(new TrackedPackage("a", 1));
        database.insertInstallingApp(new TrackedPackage("a", 2));
        database.insertInstallingApp(new TrackedPackage("b", 3));
        assertEquals(3, database.getInstallingApps().size());

        database.deleteInstallingApp(new TrackedPackage("a", 1));
        List<TrackedPackage> left = database.getInstallingApps();
        assertEquals(1, left.size());
        assertEquals("b", left.get(0).getPackageName());
        assertEquals(3, left.get(0).getTimestamp());
    }
}
