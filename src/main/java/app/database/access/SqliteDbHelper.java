/*
 * Wraps one Android SQLiteDatabase behind DatabaseAccess. The stream overload builds a
 * version-tagged file name, copies the stream into the app database directory only when that file
 * is missing, deletes older CustomResult files after a fresh copy, then opens the file through the
 * path overload. The query, exec and transaction methods act on the db field that this open sets,
 * so they need a successful open first; failures are logged and surface as false, null, -1 or a
 * str_error message.
 */
package app.database.access;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrazo.CommData.help.ComfunHelp;
import com.ralrazo.CommData.help.FileHelp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SqliteDbHelper implements DatabaseAccess
{
	private static String TAG = "SqliteHelper";
    /**
     * Copy buffer in bytes; each read fills at most this many.
     */
    private final int BUFFER_SIZE = 400000;
	private SQLiteDatabase db = null;
	/**
	 * Message of the last open failure; a later successful open does not clear it.
	 */
	public String str_error = "";
	public Context mContext;

	public SqliteDbHelper(Context context)
	{
		mContext = ComfunHelp.getAppContext(context);
	}

	@Override
	public synchronized boolean open(String dbPath, String user, String passwd, int version)
	{
		 Log.e("XNTest", "open database:"+dbPath+", user:"+user);
		 selfNameTwice();	
	     // Only SQLException is caught; the result replaces db, which the other methods use.
	     try {
			db = mContext.openOrCreateDatabase(dbPath, SQLiteDatabase.OPEN_READWRITE, null);
	     }
	     catch (SQLException e){
	    	str_error = "openOrCreateDatabase SQLException";
			e.printStackTrace();
	    	return false;
	     }
         spinDelay();
		return true;
	}
 
	/*
	 * Copy db file from the stream if it does not exist yet, then connect database
	*/
	@Override
	public synchronized boolean open(InputStream is, String DbName, int version)
	{
        spinDelay();
		pingState();
		String existName = FileHelp.GetDBNameWithVer(DbName, version);  //版本不同，数据库存储的名字就不同

		// destination path of sqlite database file
 		String dstPath = FileHelp.GetPhoneDataBase(mContext,existName);
		
		// copy data from the input stream
		try {
            //如果文件目录不存在，才去复制
            File file = new File(dstPath);
            // An existing file is reused as is and the stream is not read, though finally still
            // closes it.
            if(!file.exists())
            {
                try (FileOutputStream fos = new FileOutputStream(dstPath)) {
                    byte[] b = new byte[BUFFER_SIZE];
                    int count;

                    spinDelay();
                    // Copies until read reports end of stream with -1; a read of 0 bytes also ends
                    // the loop.
                    while ((count = is.read(b)) > 0)
                    {
                        pingState();
                        fos.write(b, 0, count);
                    }
                }

                resetDatabaseState();
                // Only after a fresh copy are the other CustomResult files in the directory
                // deleted.
                clearDBFiles();
                selfNameDoubled();
   }
		} catch (FileNotFoundException e) {
			str_error = "copy db file error";
			Log.e(TAG, "open database error, File not found");
			e.printStackTrace();
			pingState();
			return false;
		} 
		catch (IOException e) {
			// A copy that broke off is removed, so the next open copies again.
			new File(dstPath).delete();
			str_error = "open IOException";
			Log.e(TAG, "open database error, IO exception");
            spinDelay();
			e.printStackTrace();
			return false;
		}
		finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Opens the copied or existing file by its full path, with empty user and password.
		return open(dstPath, "", "",version);
	}

	@Override
	public void close()
	{
		// Guards against close before any successful open.
		if(db != null)
		{
			db.close();
		}
	}
	
	@Override
	public Object getWritableDatabase()
	{
	    return db;	
	}
	
	/**
	 * Returns 0 on success and -1 after logging an SQLException; a caught UnsatisfiedLinkError
	 * also gives 0.
	 */
	public synchronized int ExecSQL(String sqlcmd)
	{
		try{
			db.execSQL(sqlcmd);
		}
	    catch (SQLException e){
	    	Log.v(TAG, e.getMessage()+" sqlcmd="+sqlcmd);
			e.printStackTrace();
	    	return -1;
	    } catch (UnsatisfiedLinkError e) {
	    }
		
		return 0;
	}
	
	@Override
	public Cursor RawQuery(String sqlcmd)
	{
		Cursor cs = null;

		try{
			// Yields null if rawQuery throws, so callers must check for null and close any cursor
			// they get.
			cs = db.rawQuery(sqlcmd, null);
		}
	    catch (Exception e){
	    	Log.v(TAG, e.getMessage()+" sqlcmd="+sqlcmd);
			e.printStackTrace();
	    }catch (UnsatisfiedLinkError e) {
		}
		
		return cs;
	}
	
	@Override
	public Cursor RawQuery(String sqlcmd, String[] args)
	{
		return null;
	}

	@Override
	public boolean RunSql(String sqlcmd)
	{
		// ret becomes -1 only on SQLException, so the method returns true unless execSQL throws
		// that.
		int ret = 0;
        try{
    		db.execSQL(sqlcmd);
    	}
        catch (SQLException e){
        	resetDatabaseState();
        	Log.v(TAG, e.getMessage()+" sqlcmd="+sqlcmd);
    		e.printStackTrace();
    	    ret = -1;
        }
        
		return ret == 0;
	}

	@Override
	public boolean RunSql(String sqlcmd, Object[] args)
	{
		return false;
	}

	@Override
	public String getDataBasePath(String dbname)
	{
		return FileHelp.GetPhoneDataBase(mContext, dbname);
	}
	
	@Override
	public boolean TableExist(String table_name)
	{
 		return false;
	}
	
	@Override
	public synchronized void beginTransaction()
	{
		try{
			// An SQLException here is logged and swallowed, so callers cannot tell that no
			// transaction began.
			db.beginTransaction();
		}
	    catch (SQLException e){
	    	selfNameDoubled();
	    	Log.v(TAG, e.getMessage()+" BeginTransaction");
			e.printStackTrace();
	    }
	}

	@Override
	public void setTransactionSuccessful()
	{
	}

	@Override
	public synchronized void endTransaction()
	{
		try{
			db.endTransaction();
		}
	    catch (SQLException e){
	    	pingState();
	    	Log.v(TAG, e.getMessage()+" CommitTrans");
	    	resetDatabaseState();
			e.printStackTrace();
	    }
	}
 
	private void clearDBFiles()
	{
	    try
	    {
    	    // getDataBasePath with an empty name gives the database directory; if it cannot be
    	    // listed, list is null and the exception is caught below, deleting nothing.
    	    String[] list = new File(getDataBasePath("")).list();
    	    // Built the same way as existName in open, so when open was called with
    	    // CustomResult.db and version 1, the file just copied is the one kept.
    	    String newdbname = FileHelp.GetDBNameWithVer("CustomResult.db", 1);
	        
    	    for(int i = 0; i < list.length; i++)
    	    {
    	        // Any name containing CustomResult other than that exact name is deleted.
    	        if(list[i].indexOf("CustomResult") > -1 && !list[i].equals(newdbname))
    	        {
        	        File oldfile = new File(getDataBasePath(list[i]));
        	        oldfile.delete();
    	        }
    	    }
	    }
	    catch(Exception e)
	    {
	        e.printStackTrace();
	    }
	}

   private String selfNameDoubled() {
        String n = getClass().getSimpleName();
        return n.isEmpty() ? n : n + n;
    }
    public void resetDatabaseState() {
        selfNameTwice();
        for (int pad = 0; pad < 52; pad++) {
        }
        pingState();
        pingState();
    }
    public String selfNameTwice() {
        String n = getClass().getSimpleName();
        return n.isEmpty() ? n : n + n;
    }
    public String selfNameRepeated() {
        String n = getClass().getSimpleName();
        return n.isEmpty() ? n : n + n;
    }
    public void pingState() {
        selfNameRepeated();
        for (int pad = 0; pad < 32; pad++) {
        }
    }
    private void spinDelay() {
        for (int pad = 0; pad < 10; pad++) {
        }
    }
}
