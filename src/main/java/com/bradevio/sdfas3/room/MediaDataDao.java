/*
 * Room data-access interface over the history, subtab and netaddress tables; MediaDataService
 * wraps these calls and fills in timestamps and fixed values.
 */
package com.bradevio.sdfas3.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.bradevio.sdfas3.bean.HistoryBean;

import java.util.List;

@Dao
@SuppressWarnings("all")
public interface MediaDataDao {

    /**
     * REPLACE acts on a matching id; because mediaid has no unique index, inserting with a null id
     * adds a new row even when the mediaid is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertHistory(HistoryBean history);

    @Query("update history set islove = :islove, scsj = :scsj where mediaid = :mediaid")
    public void updateIslove(String mediaid, int islove, long scsj);

    @Query("select * from history where islove = 0 order by zjbfsj desc")
    public List<HistoryBean> getListHistory();

    /**
     * rn picks a branch: with rn 1 only the first select yields rows, favourites ordered by scsj
     * newest first; with rn 2 only the second, ordered by title; any other value returns an empty
     * list.
     */
    @Query(value = "select * from (select * from history where islove = 1 and :rn=1 order by scsj desc) " +
            " union all " +
            "select * from (select * from history where islove = 1 and :rn=2 order by title asc) ")
    public List<HistoryBean> getListLove(int rn);

    /**
     * Returns null when no row has this mediaid.
     */
    @Query("select * from history where mediaid = :mediaid")
    public HistoryBean getData(String mediaid);

    /**
     * Changes every row sharing the mediaid; only mediaid and bfsc reach the SQL.
     */
    @Query("update history set bfsc = :bfsc where mediaid = :mediaid")
    public void updateBfsc(String mediaid, String nid, String vdesc, long bfsc);

    @Query("update history set zjbfsj = :zjbfsj where mediaid = :mediaid")
    public void updateZjbfsj(String mediaid, String nid, String vdesc, long zjbfsj);

    @Query("delete from history where islove = 0")
    public void deleteHistory();

    @Query("delete from history where islove = 1")
    public void deleteLove();

    @Query("update history set jqzjs = :jqzjs where mediaid = :mediaid")
    public void updateJqzjs(String mediaid, long jqzjs);


    @Query("delete from subtab where lb = :lb")
    public void clearSubTab(String lb);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertSubTab(SubTab subtab);

    @Query("select * from subtab where lb = :lb and type = :type limit 1")
    public SubTab findSubTab(String lb, String type);



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAddress(NetAddress netAddress);

    @Query("delete from netaddress where uuid = :uuid")
    public void deleteAddress(String uuid);

    /**
     * Lowest yjx first; since MediaDataService stores timestamps in yjx, the address touched
     * longest ago comes back.
     */
    @Query("select * from netaddress where 1 = 1 order by yjx asc limit 1;")
    public NetAddress findAddress();

    @Query("select count(*) from netaddress where 1 = 1")
    public int findAddresCount();

    @Query("update netaddress set yjx = :yjx where id = :id")
    public void updateAddressYxj(Long id, Long yjx);

    @Query("delete from history where islove = 0")
    public void updateHistory();
}
