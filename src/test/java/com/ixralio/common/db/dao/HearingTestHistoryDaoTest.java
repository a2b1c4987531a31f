/*
 * Checks HearingTestHistoryDao against the Robolectric application's database by counting the
 * existing rows, adding two and then deleting one through the id that ORMLite assigned.
 */
package com.ixralio.common.db.dao;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ixralio.common.db.DBHelper;
import com.j256.ormlite.dao.Dao;
import com.ixralio.common.db.bean.HearingTestHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HearingTestHistoryDaoTest {

    /** Rows added are listed, and deleting by the generated id removes only that row. */
    @Test
    public void addQueryAllAndDeleteById() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HearingTestHistoryDao dao = new HearingTestHistoryDao(context);
        // Counted first because DBHelper's instance, and so its rows, can outlive a single test,
        // so every size below is relative to this count.
        int rows = dao.queryALL().size();
        HearingTestHistory first = new HearingTestHistory();
        assertEquals(1, dao.add(first));
        assertEquals(1, dao.add(new HearingTestHistory()));
        assertEquals(rows + 2, dao.queryALL().size());

        Dao<HearingTestHistory, Integer> table = DBHelper.getInstance(context).getDao(HearingTestHistory.class);
        // The table's own Dao reads the id that the insert wrote into first.
        int id = table.extractId(first);
        assertEquals(1, dao.delById(id));
        // A second delete of the same id finds no row and returns 0.
        assertEquals(0, dao.delById(id));
        assertEquals(rows + 1, dao.queryALL().size());
    }
}
