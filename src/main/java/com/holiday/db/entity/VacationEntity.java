/*
 * Room table row for one day of the holiday calendar, keyed by a generated id.
 */
package com.holiday.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One marked day of the holiday table: status 1 is a rest day, festivalName is empty on days
 * that do not carry the festival's name.
 */
@Entity
public class VacationEntity {
    /**
     * If the id is left at 0, Room assigns one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int year;
    public int month;
    public int date;
    public String festivalName;
    public int status;
}
