/*
 * ORMLite table of hearing test history rows, which so far hold only an id that the database makes
 * on insert.
 */
package com.ixralio.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "hearing_test_history")
public class HearingTestHistory {
    @DatabaseField(generatedId = true)
    private Integer id;

    /**
     * ORMLite builds rows through this constructor.
     */
    public HearingTestHistory() {
    }
}
