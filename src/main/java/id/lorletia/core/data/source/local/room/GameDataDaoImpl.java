/*
 * Saves and reads seven kinds of rows in a Room database: categories, heroes and skins, their
 * "add" counterparts, and endorse entries. A suspend insert method opens a Room transaction and
 * hands the whole list to the matching InsertionAdapter, whose bind() copies each entity's boxed
 * fields into the numbered placeholders of an INSERT OR REPLACE statement. Each read method
 * acquires a pooled RoomSQLiteQuery and wraps a cursor-to-entity mapper in a Room Flow tied to one
 * table, so the query runs again when that table changes. All adapters and callables share the
 * single RoomDatabase in __db, and a null field becomes SQL NULL on write and comes back as null
 * on read.
 */
package id.lorletia.core.data.source.local.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dao.GameDataDao;

import app.data.InsertionAdapter;

import endorse.EndorseEntity;

import entity.AddCategoryEntity;
import entity.AddHeroesEntity;
import entity.AddSkinsEntity;
import entity.CategoryEntity;
import entity.HeroesEntity;
import entity.SkinsEntity;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each adapter pairs the SQL text from createQuery() with a binder bind() that fills that SQL's
 * placeholders. Each query method pairs a SELECT with a row mapper. All of them share the one __db
 * passed to the constructor.
 */
public final class GameDataDaoImpl implements GameDataDao {
   /**
    * Final and set once in the constructor, so the adapters built there and the callables that
    * later read it through the outer instance always work on the same database.
    */
   public final RoomDatabase __db;
   /**
    * The type argument fixes which entity each adapter's bind() receives. There is one adapter per
    * table written by this class.
    */
   public final InsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;
   public final InsertionAdapter<HeroesEntity> __insertionAdapterOfHeroesEntity;
   public final InsertionAdapter<SkinsEntity> __insertionAdapterOfSkinsEntity;
   public final InsertionAdapter<AddCategoryEntity> __insertionAdapterOfAddCategoryEntity;
   public final InsertionAdapter<AddHeroesEntity> __insertionAdapterOfAddHeroesEntity;
   public final InsertionAdapter<AddSkinsEntity> __insertionAdapterOfAddSkinsEntity;
   public final InsertionAdapter<EndorseEntity> __insertionAdapterOfEndorseEntity;

   /**
    * Only assigns fields: the seven anonymous adapters are created here, but none of their methods
    * is called, so building this object runs no SQL.
    */
   public GameDataDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      // The column list in createQuery() fixes placeholder positions 1 to 3, so bind() has to use
      // 1 for idCategory, 2 for name and 3 for imageUrl; reordering the column list without
      // renumbering the binds would store values in the wrong columns.
      this.__insertionAdapterOfCategoryEntity = new InsertionAdapter<CategoryEntity>(__db) {
         @Override
         public String createQuery() {
            // OR REPLACE means a row that collides with an existing one on a primary-key or unique
            // constraint of the table deletes the old row and takes its place, so saving a
            // category that is already stored updates it instead of failing the transaction.
            return "INSERT OR REPLACE INTO `categoryEntities` (`idCategory`,`name`,`imageUrl`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
            // The null check comes before the cast because the (long) cast unboxes the Integer,
            // and unboxing null would throw a NullPointerException in the middle of the insert.
            if (entity.idCategory == null) {
               statement.bindNull(1);
            } else {
               // The cast unboxes and widens: idCategory 42 is bound as 42L. bindLong is the only
               // integer binding a SupportSQLiteStatement has, so every Integer field in these
               // adapters goes through it.
               statement.bindLong(1, (long)entity.idCategory);
            }

            if (entity.name == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.name);
            }

            if (entity.imageUrl == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.imageUrl);
            }

         }
      };
      // Four placeholders, in the order idHeroes, idCategory, name, imageUrl; the idCategory at
      // position 2 is the column that observeHeroesByCategory filters on.
      this.__insertionAdapterOfHeroesEntity = new InsertionAdapter<HeroesEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `heroesEntities` (`idHeroes`,`idCategory`,`name`,`imageUrl`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, HeroesEntity entity) {
            if (entity.idHeroes == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)entity.idHeroes);
            }

            if (entity.idCategory == null) {
               statement.bindNull(2);
            } else {
               // A hero saved with a null idCategory is never returned by observeHeroesByCategory,
               // because in SQL the test NULL = 3 is not true for any bound categoryId.
               statement.bindLong(2, (long)entity.idCategory);
            }

            if (entity.name == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.name);
            }

            if (entity.imageUrl == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.imageUrl);
            }

         }
      };
      // Nine placeholders; the first eight match the add-skins adapter column for column, and the
      // ninth, isHide, is the one column only this table has.
      this.__insertionAdapterOfSkinsEntity = new InsertionAdapter<SkinsEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `skinsEntities` (`idScript`,`idHeroes`,`name`,`imageUrl`,`release`,`size`,`fileUrl`,`youtubeUrl`,`isHide`) VALUES (?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, SkinsEntity entity) {
            if (entity.idScript == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)entity.idScript);
            }

            if (entity.idHeroes == null) {
               statement.bindNull(2);
            } else {
               // The idHeroes stored here is what observeSkinsByHero matches with WHERE idHeroes =
               // ?, so a skin saved with a null or different idHeroes does not appear in that
               // hero's flow.
               statement.bindLong(2, (long)entity.idHeroes);
            }

            if (entity.name == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.name);
            }

            if (entity.imageUrl == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.imageUrl);
            }

            if (entity.release == null) {
               statement.bindNull(5);
            } else {
               // release and size are bound with bindString, so the text the entity holds goes to
               // SQLite unchanged; nothing in this class parses them as numbers.
               statement.bindString(5, entity.release);
            }

            if (entity.size == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.size);
            }

            if (entity.fileUrl == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.fileUrl);
            }

            if (entity.youtubeUrl == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.youtubeUrl);
            }

            // Booleans are stored as 0/1, null stays null
            Boolean _tmp = entity.isHide;
            // The read side in observeSkinsByHero turns any non-zero value back into true, so this
            // encoding round-trips: true binds 1 and reads back as true, false binds 0 and reads
            // back as false.
            Integer _tmp_1 = _tmp == null ? null : (_tmp ? 1 : 0);
            if (_tmp_1 == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, (long)_tmp_1);
            }

         }
      };
      // Same three-column layout as the category adapter but writes the separate
      // addCategoryEntities table, so rows saved here show up in observeAddCategories and never in
      // getCategory, whose flow reads only categoryEntities.
      this.__insertionAdapterOfAddCategoryEntity = new InsertionAdapter<AddCategoryEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `addCategoryEntities` (`idCategory`,`name`,`imageUrl`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, AddCategoryEntity entity) {
            if (entity.idCategory == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)entity.idCategory);
            }

            if (entity.name == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.name);
            }

            if (entity.imageUrl == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.imageUrl);
            }

         }
      };
      // Same four columns as the heroes adapter but aimed at addHeroesEntities, which is the table
      // observeAddHeroesByCategory reads and watches.
      this.__insertionAdapterOfAddHeroesEntity = new InsertionAdapter<AddHeroesEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `addHeroesEntities` (`idHeroes`,`idCategory`,`name`,`imageUrl`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, AddHeroesEntity entity) {
            if (entity.idHeroes == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)entity.idHeroes);
            }

            if (entity.idCategory == null) {
               statement.bindNull(2);
            } else {
               // idCategory at position 2 is the value observeAddHeroesByCategory compares against
               // its bound categoryId.
               statement.bindLong(2, (long)entity.idCategory);
            }

            if (entity.name == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.name);
            }

            if (entity.imageUrl == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.imageUrl);
            }

         }
      };
      // Eight placeholders, the skins layout without isHide; both add-skins read methods build
      // AddSkinsEntity from exactly these eight columns, so adding a column here would also need a
      // new lookup and constructor argument in each of them.
      this.__insertionAdapterOfAddSkinsEntity = new InsertionAdapter<AddSkinsEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `addSkinsEntities` (`idScript`,`idHeroes`,`name`,`imageUrl`,`release`,`size`,`fileUrl`,`youtubeUrl`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, AddSkinsEntity entity) {
            if (entity.idScript == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)entity.idScript);
            }

            if (entity.idHeroes == null) {
               statement.bindNull(2);
            } else {
               // This idHeroes is what observeAddSkinsByHero filters on, while observeAddSkins
               // returns the row whatever its idHeroes holds.
               statement.bindLong(2, (long)entity.idHeroes);
            }

            if (entity.name == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.name);
            }

            if (entity.imageUrl == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.imageUrl);
            }

            if (entity.release == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.release);
            }

            if (entity.size == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.size);
            }

            if (entity.fileUrl == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.fileUrl);
            }

            if (entity.youtubeUrl == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.youtubeUrl);
            }

         }
      };
      // Twelve placeholders; positions 4 and 5 hold the two Boolean flags as integers, position 7
      // holds showingIndex as an integer, and the rest are text.
      this.__insertionAdapterOfEndorseEntity = new InsertionAdapter<EndorseEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `endorseEntities` (`id`,`name`,`title`,`isEnable`,`isMultipleLoad`,`description`,`showingIndex`,`packageApp`,`imageUrl`,`youtubeUrl`,`activityUrl`,`webUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, EndorseEntity entity) {
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)entity.id);
            }

            if (entity.name == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.name);
            }

            if (entity.title == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.title);
            }

            Boolean _tmp = entity.isEnable;
            // Same 0/1 mapping as isHide: true binds 1, false binds 0, and null binds NULL, which
            // observeEndorses turns back into null.
            Integer _tmp_1 = _tmp == null ? null : (_tmp ? 1 : 0);
            if (_tmp_1 == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, (long)_tmp_1);
            }

            Boolean _tmp_2 = entity.isMultipleLoad;
            // The conditional is written the other way round from isEnable but gives the same
            // mapping: true becomes 1, false becomes 0, null stays null.
            Integer _tmp_3 = _tmp_2 != null ? (_tmp_2 ? 1 : 0) : null;
            if (_tmp_3 == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, (long)_tmp_3);
            }

            if (entity.description == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.description);
            }

            if (entity.showingIndex == null) {
               statement.bindNull(7);
            } else {
               // showingIndex is stored but plays no part in ordering, because observeEndorses
               // sorts its rows by name.
               statement.bindLong(7, (long)entity.showingIndex);
            }

            if (entity.packageApp == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.packageApp);
            }

            if (entity.imageUrl == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.imageUrl);
            }

            if (entity.youtubeUrl == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.youtubeUrl);
            }

            if (entity.activityUrl == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.activityUrl);
            }

            if (entity.webUrl == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.webUrl);
            }

         }
      };
   }

   /**
    * Writes every entity in data through the heroes adapter and completes with Unit once the
    * steps below have finished.
    */
   @Override
   public Object insertHeroes(final List<HeroesEntity> data, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
      // Passing true asks Room to run the callable inside its transaction context. The Object
      // return follows the Kotlin suspend convention: it is either the finished Unit or a
      // suspension marker that the caller's coroutine machinery handles.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // assertNotMainThread() and beginTransaction() run before the try. If either throws,
            // the finally is never entered and endTransaction() does not run.
            __db.assertNotMainThread();
            __db.beginTransaction();

            Unit result;
            try {
               // If insertAll(data) throws, setTransactionSuccessful() and the result assignment are
               // skipped, endTransaction() still runs, and the exception reaches the caller.
               __insertionAdapterOfHeroesEntity.insertAll(data);
               // setTransactionSuccessful() is reached only after insertAll(data) has returned for the
               // whole list without throwing.
               __db.setTransactionSuccessful();
               // result is set only after setTransactionSuccessful(), so a normal return means both
               // insertAll(data) and setTransactionSuccessful() completed.
               result = Unit.INSTANCE;
            } finally {
               // endTransaction() runs on both the success path and the exception path once the try
               // has been entered.
               __db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   /**
    * This follows the same assertNotMainThread(), beginTransaction(), insertAll,
    * setTransactionSuccessful(), endTransaction() sequence as insertHeroes, on the
    * categoryEntities adapter.
    */
   @Override
   public Object insertCategories(final List<CategoryEntity> data, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.assertNotMainThread();
            __db.beginTransaction();

            Unit result;
            try {
               // If insertAll throws partway through the list, endTransaction() runs without
               // setTransactionSuccessful(), so the rows this call already wrote are rolled back
               // and the table is left as it was before the call.
               __insertionAdapterOfCategoryEntity.insertAll(data);
               __db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   /**
    * Same transactional sequence as insertHeroes, through the skins adapter into skinsEntities; a
    * call that commits makes every flow from observeSkinsByHero query again, since all of them
    * watch that table.
    */
   @Override
   public Object insertSkins(final List<SkinsEntity> data, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.assertNotMainThread();
            __db.beginTransaction();

            Unit result;
            try {
               // The skins adapter binds isHide as well, so each SkinsEntity in data is written
               // with all nine columns in one statement per entity.
               __insertionAdapterOfSkinsEntity.insertAll(data);
               __db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   /**
    * Same sequence as insertHeroes, through the add-heroes adapter into addHeroesEntities; a call
    * that commits refreshes the flows from observeAddHeroesByCategory.
    */
   @Override
   public Object insertAddHeroes(final List<AddHeroesEntity> data, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.assertNotMainThread();
            __db.beginTransaction();

            Unit result;
            try {
               __insertionAdapterOfAddHeroesEntity.insertAll(data);
               __db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   /**
    * Same sequence, writing addCategoryEntities through the add-category adapter;
    * observeAddCategories is the flow that watches this table.
    */
   @Override
   public Object insertAddCategories(final List<AddCategoryEntity> data, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.assertNotMainThread();
            __db.beginTransaction();

            Unit result;
            try {
               __insertionAdapterOfAddCategoryEntity.insertAll(data);
               __db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   /**
    * Same sequence, writing addSkinsEntities; both observeAddSkins and observeAddSkinsByHero watch
    * that table, so one committed call here makes both kinds of flow query again.
    */
   @Override
   public Object insertAddSkins(final List<AddSkinsEntity> data, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.assertNotMainThread();
            __db.beginTransaction();

            Unit result;
            try {
               __insertionAdapterOfAddSkinsEntity.insertAll(data);
               __db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   /**
    * Same sequence, writing endorseEntities through the twelve-column endorse adapter;
    * observeEndorses is the flow that reacts to it.
    */
   @Override
   public Object insertEndorses(final List<EndorseEntity> data, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.assertNotMainThread();
            __db.beginTransaction();

            Unit result;
            try {
               __insertionAdapterOfEndorseEntity.insertAll(data);
               __db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   /**
    * No parameters, so the statement is acquired with zero bind slots and the flow emits the whole
    * categoryEntities table each time.
    */
   @Override
   public Flow<List<CategoryEntity>> getCategory() {
      // ORDER BY name ASC uses SQLite's default binary comparison, so uppercase sorts before
      // lowercase ("Zed" comes before "alpha") and rows with a NULL name come first.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM categoryEntities ORDER BY name ASC", 0);
      // false means the query runs without a wrapping transaction; the table array lists the only
      // table whose changes re-run call(). If the SELECT were widened to read another table, that
      // table would also need to be listed here, or its changes would not refresh the flow.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"categoryEntities"}, new Callable<List<CategoryEntity>>() {
         @Override
         public List<CategoryEntity> call() throws Exception {
            // false asks DBUtil not to copy the cursor, and null means no cancellation signal is
            // passed, so the returned cursor is read directly in the loop below.
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            ArrayList rows;
            try {
               // Columns are looked up by name once, before the loop, so their order in the table
               // does not matter to this mapper; a missing column throws IllegalArgumentException
               // before any row is read, and the finally still closes the cursor.
               int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               // The list is sized from the row count; an empty table produces an empty list, so
               // the flow emits [] rather than null.
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Integer _tmp;
                  // isNull is checked before getInt because reading a NULL column with getInt
                  // gives 0, which would turn a missing id into a real-looking 0.
                  if (_cursor.isNull(_cursorIndexOfIdCategory)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfIdCategory);
                  }

                  String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  // The arguments are positional, in the adapter's column order; name and imageUrl
                  // are both String, so swapping them here would still compile and silently swap
                  // the two values in every row.
                  CategoryEntity element = new CategoryEntity(_tmp, _tmp_1, _tmp_2);
                  _result.add(element);
               }

               rows = _result;
            } finally {
               // Closing in the finally frees the cursor even when a lookup or a row conversion
               // throws; the exception still leaves call() and reaches the flow's collector.
               _cursor.close();
            }

            return rows;
         }

         @Override
         public void finalize() {
            // The pooled statement is given back only when this callable is garbage-collected, not
            // after each call(), because the flow runs call() again with the same bound statement
            // every time the table changes.
            _statement.release();
         }
      });
   }

   @Override
   public Flow<List<HeroesEntity>> observeHeroesByCategory(int categoryId) {
      // categoryId is bound once, before the flow exists, so each returned flow stays fixed to
      // that one category; watching another category takes a new call.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM heroesEntities WHERE idCategory =? ORDER BY name ASC", 1);
      _statement.bindLong(1, (long)categoryId);
      // Invalidation works per table, not per row: observeHeroesByCategory(3) emits only rows
      // whose idCategory is 3, yet it re-queries after a commit to any row of heroesEntities, even
      // one in category 5.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"heroesEntities"}, new Callable<List<HeroesEntity>>() {
         @Override
         public List<HeroesEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            ArrayList rows;
            try {
               int _cursorIndexOfIdHeroes = CursorUtil.getColumnIndexOrThrow(_cursor, "idHeroes");
               int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfIdHeroes)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfIdHeroes);
                  }

                  Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfIdCategory)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getInt(_cursorIndexOfIdCategory);
                  }

                  String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  // idHeroes comes before idCategory, matching the insert column order; both are
                  // Integer, so swapping _tmp and _tmp_1 would compile and mix up hero and
                  // category ids.
                  HeroesEntity element = new HeroesEntity(_tmp, _tmp_1, _tmp_2, _tmp_3);
                  _result.add(element);
               }

               rows = _result;
            } finally {
               _cursor.close();
            }

            return rows;
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public Flow<List<SkinsEntity>> observeSkinsByHero(int heroId) {
      // Same pattern as observeHeroesByCategory, keyed on idHeroes: heroId is bound once, and the
      // flow re-emits that hero's skins, sorted by name, whenever anything in skinsEntities
      // changes.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM skinsEntities WHERE idHeroes =? ORDER BY name ASC", 1);
      _statement.bindLong(1, (long)heroId);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"skinsEntities"}, new Callable<List<SkinsEntity>>() {
         @Override
         public List<SkinsEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            ArrayList rows;
            try {
               int _cursorIndexOfIdScript = CursorUtil.getColumnIndexOrThrow(_cursor, "idScript");
               int _cursorIndexOfIdHeroes = CursorUtil.getColumnIndexOrThrow(_cursor, "idHeroes");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "release");
               int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
               int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
               int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeUrl");
               // isHide is read as an integer column and converted to Boolean only after the null
               // check, which keeps a stored NULL distinct from false.
               int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfIdScript)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfIdScript);
                  }

                  Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfIdHeroes)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getInt(_cursorIndexOfIdHeroes);
                  }

                  String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  String _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfRelease)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getString(_cursorIndexOfRelease);
                  }

                  String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfSize)) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _cursor.getString(_cursorIndexOfSize);
                  }

                  String _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getString(_cursorIndexOfFileUrl);
                  }

                  String _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _cursor.getString(_cursorIndexOfYoutubeUrl);
                  }

                  Integer _tmp_8;
                  if (_cursor.isNull(_cursorIndexOfIsHide)) {
                     _tmp_8 = null;
                  } else {
                     _tmp_8 = _cursor.getInt(_cursorIndexOfIsHide);
                  }

                  // Any non-zero value counts as true: 1 gives true, 0 gives false, a stored 2
                  // would also give true, and NULL gives null.
                  Boolean _tmp_9 = _tmp_8 == null ? null : (_tmp_8 != 0);
                  // Nine arguments in the skins adapter's column order, the last being the
                  // converted Boolean rather than the raw integer _tmp_8.
                  SkinsEntity element = new SkinsEntity(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_9);
                  _result.add(element);
               }

               rows = _result;
            } finally {
               _cursor.close();
            }

            return rows;
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public Flow<List<AddSkinsEntity>> observeAddSkins() {
      // Unlike observeAddSkinsByHero, there is no WHERE clause, so every add-skins row comes back
      // whatever its idHeroes holds, sorted by name.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM addSkinsEntities ORDER BY name ASC", 0);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"addSkinsEntities"}, new Callable<List<AddSkinsEntity>>() {
         @Override
         public List<AddSkinsEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            ArrayList rows;
            try {
               int _cursorIndexOfIdScript = CursorUtil.getColumnIndexOrThrow(_cursor, "idScript");
               int _cursorIndexOfIdHeroes = CursorUtil.getColumnIndexOrThrow(_cursor, "idHeroes");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "release");
               int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
               int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
               int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeUrl");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfIdScript)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfIdScript);
                  }

                  Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfIdHeroes)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getInt(_cursorIndexOfIdHeroes);
                  }

                  String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  String _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfRelease)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getString(_cursorIndexOfRelease);
                  }

                  String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfSize)) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _cursor.getString(_cursorIndexOfSize);
                  }

                  String _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getString(_cursorIndexOfFileUrl);
                  }

                  String _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _cursor.getString(_cursorIndexOfYoutubeUrl);
                  }

                  // This table has no isHide, so AddSkinsEntity is built from eight values, the
                  // same eight the add-skins adapter writes.
                  AddSkinsEntity element = new AddSkinsEntity(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7);
                  _result.add(element);
               }

               rows = _result;
            } finally {
               _cursor.close();
            }

            return rows;
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public Flow<List<AddSkinsEntity>> observeAddSkinsByHero(int heroId) {
      // Watches the same addSkinsEntities table as observeAddSkins, so one committed
      // insertAddSkins makes both flows re-query, each applying its own filter.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM addSkinsEntities WHERE idHeroes =? ORDER BY name ASC", 1);
      _statement.bindLong(1, (long)heroId);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"addSkinsEntities"}, new Callable<List<AddSkinsEntity>>() {
         @Override
         public List<AddSkinsEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            ArrayList rows;
            try {
               int _cursorIndexOfIdScript = CursorUtil.getColumnIndexOrThrow(_cursor, "idScript");
               int _cursorIndexOfIdHeroes = CursorUtil.getColumnIndexOrThrow(_cursor, "idHeroes");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "release");
               int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
               int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
               int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeUrl");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfIdScript)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfIdScript);
                  }

                  Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfIdHeroes)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getInt(_cursorIndexOfIdHeroes);
                  }

                  String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  String _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfRelease)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getString(_cursorIndexOfRelease);
                  }

                  String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfSize)) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _cursor.getString(_cursorIndexOfSize);
                  }

                  String _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getString(_cursorIndexOfFileUrl);
                  }

                  String _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _cursor.getString(_cursorIndexOfYoutubeUrl);
                  }

                  // Same eight positional arguments as in observeAddSkins; a row whose idHeroes
                  // differs from heroId never reaches this point because the WHERE clause already
                  // dropped it.
                  AddSkinsEntity element = new AddSkinsEntity(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7);
                  _result.add(element);
               }

               rows = _result;
            } finally {
               _cursor.close();
            }

            return rows;
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public Flow<List<AddCategoryEntity>> observeAddCategories() {
      // Reads only addCategoryEntities, so categories saved through insertCategories never appear
      // in this flow.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM addCategoryEntities ORDER BY name ASC", 0);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"addCategoryEntities"}, new Callable<List<AddCategoryEntity>>() {
         @Override
         public List<AddCategoryEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            ArrayList rows;
            try {
               int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfIdCategory)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfIdCategory);
                  }

                  String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  AddCategoryEntity element = new AddCategoryEntity(_tmp, _tmp_1, _tmp_2);
                  _result.add(element);
               }

               rows = _result;
            } finally {
               _cursor.close();
            }

            return rows;
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public Flow<List<AddHeroesEntity>> observeAddHeroesByCategory(int categoryId) {
      // categoryId is bound once for the life of the flow, and rows whose idCategory is NULL never
      // match it.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM addHeroesEntities WHERE idCategory =? ORDER BY name ASC", 1);
      _statement.bindLong(1, (long)categoryId);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"addHeroesEntities"}, new Callable<List<AddHeroesEntity>>() {
         @Override
         public List<AddHeroesEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            ArrayList rows;
            try {
               int _cursorIndexOfIdHeroes = CursorUtil.getColumnIndexOrThrow(_cursor, "idHeroes");
               int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfIdHeroes)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfIdHeroes);
                  }

                  Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfIdCategory)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getInt(_cursorIndexOfIdCategory);
                  }

                  String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  AddHeroesEntity element = new AddHeroesEntity(_tmp, _tmp_1, _tmp_2, _tmp_3);
                  _result.add(element);
               }

               rows = _result;
            } finally {
               _cursor.close();
            }

            return rows;
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public Flow<List<EndorseEntity>> observeEndorses() {
      // Sorted by name, not by showingIndex, so the order in the emitted list follows the same
      // binary comparison as the other queries, with NULL names first.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM endorseEntities ORDER BY name ASC", 0);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"endorseEntities"}, new Callable<List<EndorseEntity>>() {
         @Override
         public List<EndorseEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            ArrayList rows;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
               int _cursorIndexOfIsMultipleLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultipleLoad");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfShowingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showingIndex");
               int _cursorIndexOfPackageApp = CursorUtil.getColumnIndexOrThrow(_cursor, "packageApp");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeUrl");
               int _cursorIndexOfActivityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activityUrl");
               int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
               // The list is sized from the row count before mapping; twelve column lookups have
               // to succeed first, or the whole call throws and no partial list is emitted.
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfId);
                  }

                  String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfTitle);
                  }

                  Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfIsEnable)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnable);
                  }

                  // Same non-zero-is-true rule as isHide: a stored 0 gives false, any other
                  // integer gives true, NULL gives null.
                  Boolean _tmp_4 = _tmp_3 == null ? null : (_tmp_3 != 0);
                  Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfIsMultipleLoad)) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _cursor.getInt(_cursorIndexOfIsMultipleLoad);
                  }

                  // isMultipleLoad follows the identical rule, so a row written by insertEndorses
                  // with isMultipleLoad false reads back as false.
                  Boolean _tmp_6 = _tmp_5 == null ? null : (_tmp_5 != 0);
                  String _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _cursor.getString(_cursorIndexOfDescription);
                  }

                  Integer _tmp_8;
                  if (_cursor.isNull(_cursorIndexOfShowingIndex)) {
                     _tmp_8 = null;
                  } else {
                     _tmp_8 = _cursor.getInt(_cursorIndexOfShowingIndex);
                  }

                  String _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfPackageApp)) {
                     _tmp_9 = null;
                  } else {
                     _tmp_9 = _cursor.getString(_cursorIndexOfPackageApp);
                  }

                  String _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmp_10 = null;
                  } else {
                     _tmp_10 = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  String _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
                     _tmp_11 = null;
                  } else {
                     _tmp_11 = _cursor.getString(_cursorIndexOfYoutubeUrl);
                  }

                  String _tmp_12;
                  if (_cursor.isNull(_cursorIndexOfActivityUrl)) {
                     _tmp_12 = null;
                  } else {
                     _tmp_12 = _cursor.getString(_cursorIndexOfActivityUrl);
                  }

                  String _tmp_13;
                  if (_cursor.isNull(_cursorIndexOfWebUrl)) {
                     _tmp_13 = null;
                  } else {
                     _tmp_13 = _cursor.getString(_cursorIndexOfWebUrl);
                  }

                  // The constructor receives the converted Booleans _tmp_4 and _tmp_6 rather than
                  // the raw integers _tmp_3 and _tmp_5, and the remaining arguments follow the
                  // endorse adapter's column order: id, name, title, the two flags, description,
                  // showingIndex, then the four text fields.
                  EndorseEntity element = new EndorseEntity(_tmp, _tmp_1, _tmp_2, _tmp_4, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_11, _tmp_12, _tmp_13);
                  _result.add(element);
               }

               rows = _result;
            } finally {
               // Closing here also runs when a column lookup has thrown, so a schema mismatch does
               // not leave the cursor open.
               _cursor.close();
            }

            return rows;
         }

         @Override
         public void finalize() {
            // Like the other queries, the statement is released only when the callable itself is
            // collected, since the flow keeps re-running call() on the same statement.
            _statement.release();
         }
      });
   }
}
