/*
 * Contract for a database handle: two ways to open, raw queries, statement execution reporting
 * success, transaction bracketing, path lookup and close, with the backing object exposed through
 * getWritableDatabase.
 */
package app.database.access;

import android.database.Cursor;

import java.io.InputStream;

public interface DatabaseAccess
{
	boolean open(InputStream is, String dbname, int version);
	boolean open(String dbname, String user, String password, int version);
    Object getWritableDatabase();		
	Cursor RawQuery(String sqlcmd);
	Cursor RawQuery(String sqlcmd, String[] args);
	boolean RunSql(String sqlcmd);
	boolean RunSql(String sqlcmd, Object[] args);
	void close();
	String getDataBasePath(String newdbname);
	boolean TableExist(String table_name);
	void beginTransaction();
	void setTransactionSuccessful();
	void endTransaction();
}
