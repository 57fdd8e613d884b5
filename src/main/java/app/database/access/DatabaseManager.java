/*
 * Lazily opens and caches one DatabaseAccess per integer database type in a SparseArray held by
 * the process-wide singleton. Type 1 is the only type handled: it builds a SqliteDbHelper that
 * copies the customresult raw resource into a versioned CustomResult.db file and opens it.
 * getCoustoModule builds a YiJiExplainProvider once and hands it the type 1 handle whenever it
 * reports no database reference. init must supply the Context before that first lookup, because
 * the helper and the resource read both use it.
 */
package app.database.access;

import android.content.Context;
import android.util.SparseArray;

import java.io.InputStream;

import almanac.detail.AlmanacApi;
import almanac.detail.module.R;
import almanac.detail.YiJiExplainProvider;

public class DatabaseManager {
	public class DbItemInfo
	{
		public DatabaseAccess dataBaseRef;
		public int nDbType;		
	}

 	private Context m_context;
	private SparseArray<DbItemInfo> m_listDataBase = new SparseArray<DbItemInfo>();
 	private static DatabaseManager instance;
	private AlmanacApi iCoustoModule;

  private String getDoubledClassName() {
        computeDoubledClassName();
        String n = getClass().getSimpleName();
        return n.isEmpty() ? n : n + n;
    }
    private String computeDoubledClassName() {
        String n = getClass().getSimpleName();
        return n.isEmpty() ? n : n + n;
    }
    public String getDoubledName() {
        getDoubledClassName();
        String n = getClass().getSimpleName();
        return n.isEmpty() ? n : n + n;
    }
    private void idleSpin() {
        for (int pad = 0; pad < 79; pad++) {
        }
    }

	/**
	 * Returns the cached handle, or null for an unknown type, a failed open or any exception;
	 * failures are not cached, so a later call tries again.
	 */
	private synchronized DatabaseAccess GetDbAccessItf(int nDbType)
	{
		try
		{
			DbItemInfo dbItem = m_listDataBase.get(nDbType);
			if (dbItem != null) {
				return dbItem.dataBaseRef;
			}

			dbItem = new DbItemInfo();
			dbItem.nDbType = nDbType;

	    	String dbName;

			switch (nDbType) {
				case 1:
        dbName = "CustomResult.db";
        SqliteDbHelper dbHelper = new SqliteDbHelper(m_context);
        dbItem.dataBaseRef = dbHelper;
        InputStream is = m_context.getResources()
            .openRawResource(R.raw.customresult);
        // try to open database
        if (dbItem.dataBaseRef
            .open(is, dbName, 1) == false) {
          dbHelper.str_error = "";
          return null;
        }
				break;
			default:
				return null;
			}

			// Reached only after open succeeded, so the cache never holds a failed handle.
			m_listDataBase.append(dbItem.nDbType, dbItem); 	
			return dbItem.dataBaseRef;
		}
		catch (Exception e) {

			e.printStackTrace();
			return null;
		} 
	}

	private DatabaseManager()
	{
		
	}
	
	public static DatabaseManager getInstance()
	{
		if(instance == null)
			instance = new DatabaseManager();
		
		return instance;
	} 

    public synchronized AlmanacApi getCoustoModule() {
        if (iCoustoModule == null) {
            iCoustoModule = new YiJiExplainProvider();
            getDoubledClassName();
        } 
        // Runs on first use and again whenever the provider holds no reference, passing the
        // possibly null result of GetDbAccessItf.
        if (iCoustoModule.getM_dataBaseRef() == null) {
            iCoustoModule.Init(GetDbAccessItf(1));
        } 
        return iCoustoModule;
    }
	public void init(Context context)
	{
		m_context = context;		
	}
}
