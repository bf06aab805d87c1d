/*
 * Reads and writes three SQLite tables (history, subtab and netaddress) through Room, implementing
 * MediaDataDao. The constructor builds one insertion adapter per entity and one reusable shared
 * statement per update or delete, all tied to the single RoomDatabase in __db. Each write follows
 * the same sequence: check for a suspending transaction, acquire and bind the statement, run it
 * inside a transaction, mark success, then end the transaction and release the statement in
 * finally. A thrown exception therefore rolls the write back and still frees the statement. Reads
 * acquire a pooled RoomSQLiteQuery, bind arguments, open a cursor, map columns to beans by name
 * with NULL kept as null, and close the cursor before releasing the query. The history columns
 * zjbfsj and islove link the writes to the reads; for example, updateHistory clears zjbfsj, which
 * empties what getListHistory returns.
 */
package com.bradevio.sdfas3.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradevio.sdfas3.bean.HistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each MediaDataDao operation is a fixed SQL string. Every caller value reaches it through a bound
 * placeholder, so a value containing a quote character, for example in mediaid, is matched
 * literally rather than parsed as SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDataDao_Impl implements MediaDataDao {
  // The one database that every adapter, shared statement and query in this class runs against;
  // all transactions opened by the methods below are begun and ended on this object.
  private final RoomDatabase __db;

  // Binds all 17 history columns from a HistoryBean, in the order of the INSERT column list;
  // insertHistory is its only user.
  private final EntityInsertionAdapter<HistoryBean> __insertionAdapterOfHistoryBean;

  // Binds the four subtab columns from a SubTab; insertSubTab is its only user.
  private final EntityInsertionAdapter<SubTab> __insertionAdapterOfSubTab;

  // Binds the five netaddress columns from a NetAddress; insertAddress is its only user.
  private final EntityInsertionAdapter<NetAddress> __insertionAdapterOfNetAddress;

  // Each SharedSQLiteStatement field compiles its SQL once and hands the same statement out again
  // after release, so every method that acquires one must release it. This one backs
  // updateHistory.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHistory;

  // Backs deleteHistory; it takes no arguments, so acquire is followed directly by execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  // Backs deleteLove; it has no placeholders, like the two statements above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLove;

  // Backs updateIslove, with three placeholders that are rebound on every call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIslove;

  // Backs updateBfsc, with four placeholders; each call rebinds all of them, so values left from
  // an earlier call are never used.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBfsc;

  // Backs updateZjbfsj, which has the same four-placeholder shape as the bfsc statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateZjbfsj;

  // Backs updateJqzjs, with two placeholders.
  private final SharedSQLiteStatement __preparedStmtOfUpdateJqzjs;

  // Backs clearSubTab, with one placeholder for lb.
  private final SharedSQLiteStatement __preparedStmtOfClearSubTab;

  // Backs deleteAddress, with one placeholder for uuid.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddress;

  // Backs updateAddressYxj, with two placeholders that write yjx by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddressYxj;

  // Builds every adapter and statement against the same database. Only the SQL text is supplied
  // here; statements are prepared when first acquired.
  public MediaDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The subclass supplies the SQL and the per-field binding. The base class prepares the
    // statement and calls bind for the entity passed to insert.
    this.__insertionAdapterOfHistoryBean = new EntityInsertionAdapter<HistoryBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR ABORT, a constraint conflict such as a uniqueness violation makes SQLite
        // abort this statement and throw. insertHistory's transaction then ends without being
        // marked successful and is rolled back.
        return "INSERT OR ABORT INTO `history` (`id`,`mediaid`,`nid`,`oriid`,`title`,`vdesc`,`time`,`thumburl`,`content`,`subdetail`,`epupdate`,`actorlist`,`islove`,`zjbfsj`,`scsj`,`bfsc`,`jqzjs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the order of the column list above, so reordering the
      // columns in createQuery requires renumbering every bind here.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final HistoryBean value) {
        // Each nullable field is checked before binding because bindLong and bindString take a
        // primitive or a non-null value. A null Long passed straight to bindLong would fail on
        // unboxing; here it stores SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMediaid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaid());
        }
        if (value.getNid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNid());
        }
        if (value.getOriid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getVdesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVdesc());
        }
        // time is a Long read back with getLong. Like the other numeric fields, it is stored
        // through bindLong only when non-null.
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTime());
        }
        if (value.getThumburl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumburl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent());
        }
        if (value.getSubdetail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubdetail());
        }
        if (value.getEpupdate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEpupdate());
        }
        if (value.getActorlist() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getActorlist());
        }
        // islove is an Integer widened to long for binding; the readers below restore it with
        // getInt.
        if (value.getIslove() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIslove());
        }
        if (value.getZjbfsj() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getZjbfsj());
        }
        if (value.getScsj() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getScsj());
        }
        if (value.getBfsc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getBfsc());
        }
        if (value.getJqzjs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getJqzjs());
        }
      }
    };
    // Insertion adapter for subtab, binding id, lb, type and value in that order.
    this.__insertionAdapterOfSubTab = new EntityInsertionAdapter<SubTab>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same abort-on-conflict rule as the history insert, applied to the four subtab columns.
        return "INSERT OR ABORT INTO `subtab` (`id`,`lb`,`type`,`value`) VALUES (?,?,?,?)";
      }

      // A null field binds SQL NULL, so a SubTab with a null lb or type is stored but can never be
      // found by findSubTab, which compares with "=".
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final SubTab value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLb() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLb());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    // Insertion adapter for netaddress; inTime and yjx are bound as longs and the two strings as
    // text.
    this.__insertionAdapterOfNetAddress = new EntityInsertionAdapter<NetAddress>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Aborts on a constraint conflict, as the other inserts do.
        return "INSERT OR ABORT INTO `netaddress` (`id`,`url`,`uuid`,`inTime`,`yjx`) VALUES (?,?,?,?,?)";
      }

      // A null yjx is stored as NULL, and findAddress ranks such a row ahead of every numbered
      // one.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NetAddress value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getInTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getInTime());
        }
        if (value.getYjx() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getYjx());
        }
      }
    };
    // Has no placeholders, so updateHistory only acquires, executes and releases it.
    this.__preparedStmtOfUpdateHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets zjbfsj to NULL on every row. Because getListHistory keeps only rows whose zjbfsj is
        // not null, it returns an empty list afterwards, although the rows still exist.
        final String _query = "update history set zjbfsj = null";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes only rows whose islove is exactly 0. Rows whose islove is NULL or any other
        // value are kept, since NULL=0 is not true in SQL.
        final String _query = "delete from history where islove=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLove = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Resets islove to 0 on every row. If deleteHistory runs after this, it removes every
        // history row, and getListLove with any non-zero argument then returns an empty list.
        final String _query = "update history set islove = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIslove = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is 1 islove, 2 scsj, 3 mediaid; updateIslove binds in exactly this
        // order.
        final String _query = "update history set islove=?,scsj=? where mediaid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBfsc = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is 1 bfsc, 2 nid, 3 vdesc, 4 mediaid.
        final String _query = "update history set bfsc=?,nid=?,vdesc=? where mediaid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateZjbfsj = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is 1 zjbfsj, 2 nid, 3 vdesc, 4 mediaid, matching the bfsc statement
        // apart from the first column.
        final String _query = "update history set zjbfsj=?,nid=?,vdesc=? where mediaid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJqzjs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is 1 jqzjs, 2 mediaid.
        final String _query = "update history set jqzjs=? where mediaid=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSubTab = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every subtab row with the given lb, whatever its type.
        final String _query = "delete from subtab where lb=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAddress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row whose uuid differs from the argument, keeping only the rows that
        // match. Rows whose uuid is NULL are also kept, because NULL<>x is not true.
        final String _query = "delete from netaddress where uuid<>?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAddressYxj = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is 1 yjx, 2 id; updateAddressYxj binds yjx first even though id is its
        // first parameter.
        final String _query = "update netaddress set yjx=? where id=?";
        return _query;
      }
    };
  }

  // Inserts one history row in its own transaction. If the insert throws, endTransaction rolls it
  // back and the exception reaches the caller.
  @Override
  public void insertHistory(final HistoryBean data) {
    // Throws if this thread is inside a suspending Room transaction, before any database work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert acquires the adapter's statement, fills it through bind above, executes it and
      // releases it.
      __insertionAdapterOfHistoryBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not insert threw; the insert is committed only if setTransactionSuccessful
      // was reached first.
      __db.endTransaction();
    }
  }

  // Inserts one subtab row in its own transaction, with the same rollback-on-exception rule as
  // insertHistory.
  @Override
  public void insertSubTab(final SubTab data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubTab.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one netaddress row in its own transaction. Nothing here limits how many rows
  // accumulate; deleteAddress is what removes rows.
  @Override
  public void insertAddress(final NetAddress data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetAddress.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears zjbfsj on all history rows in one transaction and returns nothing, including no count
  // of affected rows.
  @Override
  public void updateHistory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // the finally block frees it even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next call reuse this compiled statement instead of preparing a new one.
      __preparedStmtOfUpdateHistory.release(_stmt);
    }
  }

  // Removes the history rows whose islove is 0, in one transaction.
  @Override
  public void deleteHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistory.release(_stmt);
    }
  }

  // Sets islove to 0 on every history row; no row is deleted.
  @Override
  public void deleteLove() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLove.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLove.release(_stmt);
    }
  }

  // Sets islove and scsj on every history row whose mediaid matches, which may be several rows. A
  // null mediaid binds NULL, and mediaid=NULL matches no row, so nothing changes.
  @Override
  public void updateIslove(final String mediaid, final int islove, final long scsj) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIslove.acquire();
    // Argument positions follow the placeholder order in the UPDATE (islove, scsj, mediaid), not
    // the Java parameter order (mediaid, islove, scsj).
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, islove);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, scsj);
    _argIndex = 3;
    if (mediaid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIslove.release(_stmt);
    }
  }

  // Writes bfsc, nid and vdesc together on the rows matching mediaid. A null nid or vdesc
  // overwrites the stored value with NULL rather than leaving it unchanged.
  @Override
  public void updateBfsc(final String mediaid, final String nid, final String vdesc,
      final long bfsc) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBfsc.acquire();
    int _argIndex = 1;
    // bfsc is the last Java parameter but the first placeholder. For example, updateBfsc("m1",
    // "n2", "d", 120) binds 120, "n2", "d", "m1" in positions 1 to 4.
    _stmt.bindLong(_argIndex, bfsc);
    _argIndex = 2;
    if (nid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nid);
    }
    _argIndex = 3;
    if (vdesc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vdesc);
    }
    _argIndex = 4;
    if (mediaid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBfsc.release(_stmt);
    }
  }

  // Writes zjbfsj, nid and vdesc on the rows matching mediaid. The rows it updates get a non-null
  // zjbfsj, so they appear in getListHistory, and a row whose value is the largest comes first
  // there.
  @Override
  public void updateZjbfsj(final String mediaid, final String nid, final String vdesc,
      final long zjbfsj) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateZjbfsj.acquire();
    int _argIndex = 1;
    // zjbfsj goes to position 1 and mediaid to position 4, mirroring updateBfsc.
    _stmt.bindLong(_argIndex, zjbfsj);
    _argIndex = 2;
    if (nid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nid);
    }
    _argIndex = 3;
    if (vdesc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vdesc);
    }
    _argIndex = 4;
    if (mediaid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateZjbfsj.release(_stmt);
    }
  }

  // Writes jqzjs on the rows matching mediaid; a null mediaid updates nothing.
  @Override
  public void updateJqzjs(final String mediaid, final long jqzjs) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJqzjs.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, jqzjs);
    _argIndex = 2;
    if (mediaid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJqzjs.release(_stmt);
    }
  }

  // Removes all subtab rows for lb, whereas findSubTab narrows by type as well. A null lb deletes
  // nothing because lb=NULL is never true.
  @Override
  public void clearSubTab(final String lb) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSubTab.acquire();
    int _argIndex = 1;
    if (lb == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lb);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSubTab.release(_stmt);
    }
  }

  // Keeps only the netaddress rows whose uuid equals the argument. For example, rows with uuid
  // "a", "b", "a" and the argument "a" leave the two "a" rows. Passing null deletes nothing,
  // because uuid<>NULL is never true.
  @Override
  public void deleteAddress(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddress.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAddress.release(_stmt);
    }
  }

  // Sets yjx on the netaddress row with the given id. A null yjx stores NULL, which makes
  // findAddress pick that row first; a null id matches no row.
  @Override
  public void updateAddressYxj(final Long id, final Long yjx) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddressYxj.acquire();
    int _argIndex = 1;
    // yjx goes in placeholder 1 even though id is the first parameter.
    if (yjx == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, yjx);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAddressYxj.release(_stmt);
    }
  }

  // Returns every history row whose zjbfsj is not null, largest first. For example, rows with
  // zjbfsj 500, NULL and 900 give a list of the 900 row, then the 500 row. An empty result is an
  // empty list, not null.
  @Override
  public List<HistoryBean> getListHistory() {
    final String _sql = "select * from history where zjbfsj is not null order by zjbfsj desc";
    // Takes a pooled query object sized for zero arguments. It must be released after the cursor
    // is closed, which the finally block does in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null ask for no in-memory copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the order in which select * returns columns. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMediaid = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaid");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
      final int _cursorIndexOfOriid = CursorUtil.getColumnIndexOrThrow(_cursor, "oriid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "vdesc");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSubdetail = CursorUtil.getColumnIndexOrThrow(_cursor, "subdetail");
      final int _cursorIndexOfEpupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "epupdate");
      final int _cursorIndexOfActorlist = CursorUtil.getColumnIndexOrThrow(_cursor, "actorlist");
      final int _cursorIndexOfIslove = CursorUtil.getColumnIndexOrThrow(_cursor, "islove");
      final int _cursorIndexOfZjbfsj = CursorUtil.getColumnIndexOrThrow(_cursor, "zjbfsj");
      final int _cursorIndexOfScsj = CursorUtil.getColumnIndexOrThrow(_cursor, "scsj");
      final int _cursorIndexOfBfsc = CursorUtil.getColumnIndexOrThrow(_cursor, "bfsc");
      final int _cursorIndexOfJqzjs = CursorUtil.getColumnIndexOrThrow(_cursor, "jqzjs");
      // Pre-sized to the row count so the list does not grow while rows are added.
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        final Long _tmpId;
        // isNull is checked before every getter so that a NULL column arrives as a null field
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMediaid;
        if (_cursor.isNull(_cursorIndexOfMediaid)) {
          _tmpMediaid = null;
        } else {
          _tmpMediaid = _cursor.getString(_cursorIndexOfMediaid);
        }
        _item.setMediaid(_tmpMediaid);
        final String _tmpNid;
        if (_cursor.isNull(_cursorIndexOfNid)) {
          _tmpNid = null;
        } else {
          _tmpNid = _cursor.getString(_cursorIndexOfNid);
        }
        _item.setNid(_tmpNid);
        final String _tmpOriid;
        if (_cursor.isNull(_cursorIndexOfOriid)) {
          _tmpOriid = null;
        } else {
          _tmpOriid = _cursor.getString(_cursorIndexOfOriid);
        }
        _item.setOriid(_tmpOriid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpVdesc;
        if (_cursor.isNull(_cursorIndexOfVdesc)) {
          _tmpVdesc = null;
        } else {
          _tmpVdesc = _cursor.getString(_cursorIndexOfVdesc);
        }
        _item.setVdesc(_tmpVdesc);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpThumburl;
        if (_cursor.isNull(_cursorIndexOfThumburl)) {
          _tmpThumburl = null;
        } else {
          _tmpThumburl = _cursor.getString(_cursorIndexOfThumburl);
        }
        _item.setThumburl(_tmpThumburl);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpSubdetail;
        if (_cursor.isNull(_cursorIndexOfSubdetail)) {
          _tmpSubdetail = null;
        } else {
          _tmpSubdetail = _cursor.getString(_cursorIndexOfSubdetail);
        }
        _item.setSubdetail(_tmpSubdetail);
        final String _tmpEpupdate;
        if (_cursor.isNull(_cursorIndexOfEpupdate)) {
          _tmpEpupdate = null;
        } else {
          _tmpEpupdate = _cursor.getString(_cursorIndexOfEpupdate);
        }
        _item.setEpupdate(_tmpEpupdate);
        final String _tmpActorlist;
        if (_cursor.isNull(_cursorIndexOfActorlist)) {
          _tmpActorlist = null;
        } else {
          _tmpActorlist = _cursor.getString(_cursorIndexOfActorlist);
        }
        _item.setActorlist(_tmpActorlist);
        // islove is read with getInt into an Integer, matching the int used by getListLove and
        // updateIslove.
        final Integer _tmpIslove;
        if (_cursor.isNull(_cursorIndexOfIslove)) {
          _tmpIslove = null;
        } else {
          _tmpIslove = _cursor.getInt(_cursorIndexOfIslove);
        }
        _item.setIslove(_tmpIslove);
        final Long _tmpZjbfsj;
        if (_cursor.isNull(_cursorIndexOfZjbfsj)) {
          _tmpZjbfsj = null;
        } else {
          _tmpZjbfsj = _cursor.getLong(_cursorIndexOfZjbfsj);
        }
        _item.setZjbfsj(_tmpZjbfsj);
        final Long _tmpScsj;
        if (_cursor.isNull(_cursorIndexOfScsj)) {
          _tmpScsj = null;
        } else {
          _tmpScsj = _cursor.getLong(_cursorIndexOfScsj);
        }
        _item.setScsj(_tmpScsj);
        final Long _tmpBfsc;
        if (_cursor.isNull(_cursorIndexOfBfsc)) {
          _tmpBfsc = null;
        } else {
          _tmpBfsc = _cursor.getLong(_cursorIndexOfBfsc);
        }
        _item.setBfsc(_tmpBfsc);
        final Long _tmpJqzjs;
        if (_cursor.isNull(_cursorIndexOfJqzjs)) {
          _tmpJqzjs = null;
        } else {
          _tmpJqzjs = _cursor.getLong(_cursorIndexOfJqzjs);
        }
        _item.setJqzjs(_tmpJqzjs);
        // Each row gets its own new HistoryBean, so list entries share no objects.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the history rows whose islove equals the argument, largest scsj first. Rows with a
  // NULL scsj come last, since SQLite ranks NULL below every value. Rows with a NULL islove never
  // match any argument.
  @Override
  public List<HistoryBean> getListLove(final int islove) {
    // Unlike getListHistory, this query does not filter on zjbfsj, so rows cleared by
    // updateHistory still appear here.
    final String _sql = "select * from history where islove=? order by scsj desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for the single placeholder, matching the one argument slot
    // requested from acquire.
    _statement.bindLong(_argIndex, islove);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMediaid = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaid");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
      final int _cursorIndexOfOriid = CursorUtil.getColumnIndexOrThrow(_cursor, "oriid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "vdesc");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSubdetail = CursorUtil.getColumnIndexOrThrow(_cursor, "subdetail");
      final int _cursorIndexOfEpupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "epupdate");
      final int _cursorIndexOfActorlist = CursorUtil.getColumnIndexOrThrow(_cursor, "actorlist");
      final int _cursorIndexOfIslove = CursorUtil.getColumnIndexOrThrow(_cursor, "islove");
      final int _cursorIndexOfZjbfsj = CursorUtil.getColumnIndexOrThrow(_cursor, "zjbfsj");
      final int _cursorIndexOfScsj = CursorUtil.getColumnIndexOrThrow(_cursor, "scsj");
      final int _cursorIndexOfBfsc = CursorUtil.getColumnIndexOrThrow(_cursor, "bfsc");
      final int _cursorIndexOfJqzjs = CursorUtil.getColumnIndexOrThrow(_cursor, "jqzjs");
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMediaid;
        if (_cursor.isNull(_cursorIndexOfMediaid)) {
          _tmpMediaid = null;
        } else {
          _tmpMediaid = _cursor.getString(_cursorIndexOfMediaid);
        }
        _item.setMediaid(_tmpMediaid);
        final String _tmpNid;
        if (_cursor.isNull(_cursorIndexOfNid)) {
          _tmpNid = null;
        } else {
          _tmpNid = _cursor.getString(_cursorIndexOfNid);
        }
        _item.setNid(_tmpNid);
        final String _tmpOriid;
        if (_cursor.isNull(_cursorIndexOfOriid)) {
          _tmpOriid = null;
        } else {
          _tmpOriid = _cursor.getString(_cursorIndexOfOriid);
        }
        _item.setOriid(_tmpOriid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpVdesc;
        if (_cursor.isNull(_cursorIndexOfVdesc)) {
          _tmpVdesc = null;
        } else {
          _tmpVdesc = _cursor.getString(_cursorIndexOfVdesc);
        }
        _item.setVdesc(_tmpVdesc);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpThumburl;
        if (_cursor.isNull(_cursorIndexOfThumburl)) {
          _tmpThumburl = null;
        } else {
          _tmpThumburl = _cursor.getString(_cursorIndexOfThumburl);
        }
        _item.setThumburl(_tmpThumburl);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpSubdetail;
        if (_cursor.isNull(_cursorIndexOfSubdetail)) {
          _tmpSubdetail = null;
        } else {
          _tmpSubdetail = _cursor.getString(_cursorIndexOfSubdetail);
        }
        _item.setSubdetail(_tmpSubdetail);
        final String _tmpEpupdate;
        if (_cursor.isNull(_cursorIndexOfEpupdate)) {
          _tmpEpupdate = null;
        } else {
          _tmpEpupdate = _cursor.getString(_cursorIndexOfEpupdate);
        }
        _item.setEpupdate(_tmpEpupdate);
        final String _tmpActorlist;
        if (_cursor.isNull(_cursorIndexOfActorlist)) {
          _tmpActorlist = null;
        } else {
          _tmpActorlist = _cursor.getString(_cursorIndexOfActorlist);
        }
        _item.setActorlist(_tmpActorlist);
        final Integer _tmpIslove;
        if (_cursor.isNull(_cursorIndexOfIslove)) {
          _tmpIslove = null;
        } else {
          _tmpIslove = _cursor.getInt(_cursorIndexOfIslove);
        }
        _item.setIslove(_tmpIslove);
        final Long _tmpZjbfsj;
        if (_cursor.isNull(_cursorIndexOfZjbfsj)) {
          _tmpZjbfsj = null;
        } else {
          _tmpZjbfsj = _cursor.getLong(_cursorIndexOfZjbfsj);
        }
        _item.setZjbfsj(_tmpZjbfsj);
        final Long _tmpScsj;
        if (_cursor.isNull(_cursorIndexOfScsj)) {
          _tmpScsj = null;
        } else {
          _tmpScsj = _cursor.getLong(_cursorIndexOfScsj);
        }
        _item.setScsj(_tmpScsj);
        final Long _tmpBfsc;
        if (_cursor.isNull(_cursorIndexOfBfsc)) {
          _tmpBfsc = null;
        } else {
          _tmpBfsc = _cursor.getLong(_cursorIndexOfBfsc);
        }
        _item.setBfsc(_tmpBfsc);
        final Long _tmpJqzjs;
        if (_cursor.isNull(_cursorIndexOfJqzjs)) {
          _tmpJqzjs = null;
        } else {
          _tmpJqzjs = _cursor.getLong(_cursorIndexOfJqzjs);
        }
        _item.setJqzjs(_tmpJqzjs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first history row with this mediaid, or null when there is none. If several rows
  // share the mediaid, only the first one the cursor yields is returned, and no ORDER BY decides
  // which.
  @Override
  public HistoryBean getData(final String mediaid) {
    final String _sql = "select * from history where mediaid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mediaid binds NULL; mediaid=NULL matches nothing, so the method then returns null.
    if (mediaid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMediaid = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaid");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
      final int _cursorIndexOfOriid = CursorUtil.getColumnIndexOrThrow(_cursor, "oriid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "vdesc");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfThumburl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumburl");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSubdetail = CursorUtil.getColumnIndexOrThrow(_cursor, "subdetail");
      final int _cursorIndexOfEpupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "epupdate");
      final int _cursorIndexOfActorlist = CursorUtil.getColumnIndexOrThrow(_cursor, "actorlist");
      final int _cursorIndexOfIslove = CursorUtil.getColumnIndexOrThrow(_cursor, "islove");
      final int _cursorIndexOfZjbfsj = CursorUtil.getColumnIndexOrThrow(_cursor, "zjbfsj");
      final int _cursorIndexOfScsj = CursorUtil.getColumnIndexOrThrow(_cursor, "scsj");
      final int _cursorIndexOfBfsc = CursorUtil.getColumnIndexOrThrow(_cursor, "bfsc");
      final int _cursorIndexOfJqzjs = CursorUtil.getColumnIndexOrThrow(_cursor, "jqzjs");
      final HistoryBean _result;
      // moveToFirst is false on an empty cursor, which leads to the null result below; any rows
      // after the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new HistoryBean();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpMediaid;
        if (_cursor.isNull(_cursorIndexOfMediaid)) {
          _tmpMediaid = null;
        } else {
          _tmpMediaid = _cursor.getString(_cursorIndexOfMediaid);
        }
        _result.setMediaid(_tmpMediaid);
        final String _tmpNid;
        if (_cursor.isNull(_cursorIndexOfNid)) {
          _tmpNid = null;
        } else {
          _tmpNid = _cursor.getString(_cursorIndexOfNid);
        }
        _result.setNid(_tmpNid);
        final String _tmpOriid;
        if (_cursor.isNull(_cursorIndexOfOriid)) {
          _tmpOriid = null;
        } else {
          _tmpOriid = _cursor.getString(_cursorIndexOfOriid);
        }
        _result.setOriid(_tmpOriid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpVdesc;
        if (_cursor.isNull(_cursorIndexOfVdesc)) {
          _tmpVdesc = null;
        } else {
          _tmpVdesc = _cursor.getString(_cursorIndexOfVdesc);
        }
        _result.setVdesc(_tmpVdesc);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final String _tmpThumburl;
        if (_cursor.isNull(_cursorIndexOfThumburl)) {
          _tmpThumburl = null;
        } else {
          _tmpThumburl = _cursor.getString(_cursorIndexOfThumburl);
        }
        _result.setThumburl(_tmpThumburl);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final String _tmpSubdetail;
        if (_cursor.isNull(_cursorIndexOfSubdetail)) {
          _tmpSubdetail = null;
        } else {
          _tmpSubdetail = _cursor.getString(_cursorIndexOfSubdetail);
        }
        _result.setSubdetail(_tmpSubdetail);
        final String _tmpEpupdate;
        if (_cursor.isNull(_cursorIndexOfEpupdate)) {
          _tmpEpupdate = null;
        } else {
          _tmpEpupdate = _cursor.getString(_cursorIndexOfEpupdate);
        }
        _result.setEpupdate(_tmpEpupdate);
        final String _tmpActorlist;
        if (_cursor.isNull(_cursorIndexOfActorlist)) {
          _tmpActorlist = null;
        } else {
          _tmpActorlist = _cursor.getString(_cursorIndexOfActorlist);
        }
        _result.setActorlist(_tmpActorlist);
        final Integer _tmpIslove;
        if (_cursor.isNull(_cursorIndexOfIslove)) {
          _tmpIslove = null;
        } else {
          _tmpIslove = _cursor.getInt(_cursorIndexOfIslove);
        }
        _result.setIslove(_tmpIslove);
        final Long _tmpZjbfsj;
        if (_cursor.isNull(_cursorIndexOfZjbfsj)) {
          _tmpZjbfsj = null;
        } else {
          _tmpZjbfsj = _cursor.getLong(_cursorIndexOfZjbfsj);
        }
        _result.setZjbfsj(_tmpZjbfsj);
        final Long _tmpScsj;
        if (_cursor.isNull(_cursorIndexOfScsj)) {
          _tmpScsj = null;
        } else {
          _tmpScsj = _cursor.getLong(_cursorIndexOfScsj);
        }
        _result.setScsj(_tmpScsj);
        final Long _tmpBfsc;
        if (_cursor.isNull(_cursorIndexOfBfsc)) {
          _tmpBfsc = null;
        } else {
          _tmpBfsc = _cursor.getLong(_cursorIndexOfBfsc);
        }
        _result.setBfsc(_tmpBfsc);
        final Long _tmpJqzjs;
        if (_cursor.isNull(_cursorIndexOfJqzjs)) {
          _tmpJqzjs = null;
        } else {
          _tmpJqzjs = _cursor.getLong(_cursorIndexOfJqzjs);
        }
        _result.setJqzjs(_tmpJqzjs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first subtab row matching both lb and type, or null. A null argument for either
  // one matches nothing.
  @Override
  public SubTab findSubTab(final String lb, final String type) {
    final String _sql = "select * from subtab where lb=? and type=?";
    // Two argument slots, filled in the order lb, type to match the placeholders in the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lb == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lb);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLb = CursorUtil.getColumnIndexOrThrow(_cursor, "lb");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final SubTab _result;
      // Only the first matching row is mapped; if duplicates exist, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SubTab();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpLb;
        if (_cursor.isNull(_cursorIndexOfLb)) {
          _tmpLb = null;
        } else {
          _tmpLb = _cursor.getString(_cursorIndexOfLb);
        }
        _result.setLb(_tmpLb);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the netaddress row with the smallest yjx, or null when the table is empty. Among rows
  // with equal yjx, SQLite's output order decides which one is returned.
  @Override
  public NetAddress findAddress() {
    // In ascending order SQLite puts NULL first. For example, rows with yjx 3, 1 and NULL return
    // the NULL row, while rows with 3 and 1 return the row with 1.
    final String _sql = "select * from netaddress order by yjx limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inTime");
      final int _cursorIndexOfYjx = CursorUtil.getColumnIndexOrThrow(_cursor, "yjx");
      final NetAddress _result;
      // An empty table gives an empty cursor, and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new NetAddress();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final Long _tmpInTime;
        if (_cursor.isNull(_cursorIndexOfInTime)) {
          _tmpInTime = null;
        } else {
          _tmpInTime = _cursor.getLong(_cursorIndexOfInTime);
        }
        _result.setInTime(_tmpInTime);
        final Long _tmpYjx;
        if (_cursor.isNull(_cursorIndexOfYjx)) {
          _tmpYjx = null;
        } else {
          _tmpYjx = _cursor.getLong(_cursorIndexOfYjx);
        }
        _result.setYjx(_tmpYjx);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in netaddress.
  @Override
  public int findAddresCount() {
    final String _sql = "select count(*) from netaddress";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so this reads 0 for an empty table; the else branch only
      // covers a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters, since every column is read as a String, Long
  // or Integer directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
