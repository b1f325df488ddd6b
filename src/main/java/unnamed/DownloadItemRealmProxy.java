/*
 * Wraps one row of the Download table so reads go straight to the stored columns. inject must run
 * first: it fills proxyState and columnInfo, and until then every getter, equals and hashCode fail
 * on a null proxyState. Each getter checks the owning realm, then reads a string from the bound
 * row at a column index held in columnInfo. equals and hashCode identify a record by realm file
 * path, table name and row index. The static block describes the nine columns once, when the class
 * loads.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;

public final class DownloadItemRealmProxy extends Download
    implements DetailsProvider
{

    /**
     * Column layout built in the static block below, shared by every instance.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo;
    /**
     * Column indexes copied from the context in inject, so each read uses a stored index instead
     * of looking the column up by name.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds the realm, row and listeners; stays null until inject runs.
     */
    public ProxyState proxyState;

    @Override
    public ProxyState getProxyState()
    {
        return proxyState;
    }

    @Override
    public void inject()
    {
        // Already bound, so a repeat call keeps the existing row and column indexes.
        if(proxyState != null)
        {
            return;
        } else
        {
            // Takes the realm, row, column info and listeners from the thread-local context on
            // RealmBase and copies them into this proxy.
            LocalCacheManager localcachemanager = (LocalCacheManager)RealmBase.localContext.get();
            columnInfo = localcachemanager.scheduler;
            proxyState = new ProxyState(this);
            proxyState.client = localcachemanager.client;
            proxyState.row = localcachemanager.row;
            proxyState.listeners = localcachemanager.listeners;
            return;
        }
    }

    @Override
    public String getId()
    {
        ((RealmBase)proxyState.client).checkIfValid();
        // The realm check runs before the row read, and every getter below follows the same two
        // steps with its own column index.
        return ((RealmRow)proxyState.row).getString(columnInfo.idIndex);
    }

    @Override
    public String getParentId()
    {
        ((RealmBase)proxyState.client).checkIfValid();
        return ((RealmRow)proxyState.row).getString(columnInfo.parentIdIndex);
    }

    @Override
    public String getSection()
    {
        ((RealmBase)proxyState.client).checkIfValid();
        return ((RealmRow)proxyState.row).getString(columnInfo.sectionIndex);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        // Equal means same realm path, same realm version, same schema version, same table name
        // and same row index; a null path or table name matches only another null.
        obj = (DownloadItemRealmProxy)obj;
        String s = ((RealmBase)proxyState.client).configuration.path;
        String s1 = ((RealmBase)((DownloadItemRealmProxy) (obj)).proxyState.client).configuration.path;
        if(s != null)
        {
            if(!s.equals(s1))
                return false;
        } else
        if(s1 != null)
            return false;
        if(((RealmBase)proxyState.client).getVersion() != ((RealmBase)((DownloadItemRealmProxy) (obj)).proxyState.client).getVersion())
            return false;
        if(!((RealmBase)proxyState.client).schemaCache.getVersionID().equals(((RealmBase)((DownloadItemRealmProxy) (obj)).proxyState.client).schemaCache.getVersionID()))
        {
            return false;
        } else
        {
            s = ((RealmRow)proxyState.row).getTable().getName();
            s1 = ((RealmRow)((DownloadItemRealmProxy) (obj)).proxyState.row).getTable().getName();
            if(s != null)
            {
                if(!s.equals(s1))
                    return false;
            } else
            if(s1 != null)
                return false;
            // Last test: with realm and table already matched, the row index alone decides.
            return ((RealmRow)proxyState.row).getRowIndex() == ((RealmRow)((DownloadItemRealmProxy) (obj)).proxyState.row).getRowIndex();
        }
    }

    @Override
    public String getType()
    {
        ((RealmBase)proxyState.client).checkIfValid();
        return ((RealmRow)proxyState.row).getString(columnInfo.typeIndex);
    }

    @Override
    public String getVideoType()
    {
        ((RealmBase)proxyState.client).checkIfValid();
        return ((RealmRow)proxyState.row).getString(columnInfo.videoTypeIndex);
    }

    @Override
    public int hashCode()
    {
        // Uses path, table name and row index but not the versions, so two proxies that equals
        // accepts always hash alike.
        String s = ((RealmBase)proxyState.client).configuration.path;
        String s1 = ((RealmRow)proxyState.row).getTable().getName();
        // The long row index is folded to an int by XOR of its high and low halves.
        long l = ((RealmRow)proxyState.row).getRowIndex();
        int i;
        if(s != null)
            i = s.hashCode();
        else
            i = 0;
        // Start value is 17 * 31 = 527 plus the path hash. Example with null path, null table name
        // and row index 5: (0 + 527) * 31 * 31 + 5 = 506452.
        if(s1 != null)
            return ((i + 527) * 31 + s1.hashCode()) * 31 + (int)(l ^ l >>> 32);
        else
            return ((i + 527) * 31) * 31 + (int)(l ^ l >>> 32);
    }

    @Override
    public String toString()
    {
        // Fields are read only when a row is attached and valid; otherwise the fixed text below is
        // returned.
        if(proxyState.row != null && ((RealmRow)proxyState.row).isValid())
        {
            StringBuilder stringbuilder = (new StringBuilder("Download = proxy[{")).append("id:");
            Object obj;
            String s;
            if(getId() != null)
                obj = getId();
            else
                obj = "null";
            stringbuilder = stringbuilder.append(((String) (obj))).append("},{type:");
            if(getType() != null)
                obj = getType();
            else
                obj = "null";
            stringbuilder = stringbuilder.append(((String) (obj))).append("},{section:");
            if(getSection() != null)
                obj = getSection();
            else
                obj = "null";
            stringbuilder = stringbuilder.append(((String) (obj))).append("},{name:");
            ((RealmBase)proxyState.client).checkIfValid();
            if(((RealmRow)proxyState.row).getString(columnInfo.nameIndex) != null)
            {
                ((RealmBase)proxyState.client).checkIfValid();
                obj = ((RealmRow)proxyState.row).getString(columnInfo.nameIndex);
            } else
            {
                obj = "null";
            }
            stringbuilder = stringbuilder.append(((String) (obj))).append("},{thumbUrl:");
            ((RealmBase)proxyState.client).checkIfValid();
            if(((RealmRow)proxyState.row).getString(columnInfo.thumbUrlIndex) != null)
            {
                ((RealmBase)proxyState.client).checkIfValid();
                obj = ((RealmRow)proxyState.row).getString(columnInfo.thumbUrlIndex);
            } else
            {
                obj = "null";
            }
            stringbuilder = stringbuilder.append(((String) (obj))).append("},{parentId:");
            if(getParentId() != null)
                obj = getParentId();
            else
                obj = "null";
            stringbuilder = stringbuilder.append(((String) (obj))).append("},{activated:");
            ((RealmBase)proxyState.client).checkIfValid();
            // activated is stored as an INTEGER column and printed after a cast to int.
            stringbuilder.append((int)((RealmRow)proxyState.row).getLong(columnInfo.activatedIndex)).append("},{videoType:");
            if(getVideoType() != null)
                obj = getVideoType();
            else
                obj = "null";
            stringbuilder = stringbuilder.append(((String) (obj))).append("},{generalId:");
            ((RealmBase)proxyState.client).checkIfValid();
            if(((RealmRow)proxyState.row).getString(columnInfo.generalIdIndex) != null)
            {
                ((RealmBase)proxyState.client).checkIfValid();
                s = ((RealmRow)proxyState.row).getString(columnInfo.generalIdIndex);
            } else
            {
                s = "null";
            }
            return StringUtils.join(s, "}]", stringbuilder);
        } else
        {
            return "Invalid object";
        }
    }

    static 
    {
        // Describes the columns of the Download table; a builder may only be built once.
        CodedOutputStream builder = new CodedOutputStream(5, false);
        // One STRING type is reused for all eight text columns.
        RealmFieldType realmfieldtype = RealmFieldType.STRING;
        builder.addProperty("id", realmfieldtype, false);
        builder.addProperty("type", realmfieldtype, false);
        builder.addProperty("section", realmfieldtype, false);
        builder.addProperty("name", realmfieldtype, false);
        builder.addProperty("thumbUrl", realmfieldtype, false);
        builder.addProperty("parentId", realmfieldtype, false);
        // activated is the only INTEGER column and the only one added with the flag set to true.
        builder.addProperty("activated", RealmFieldType.INTEGER, true);
        builder.addProperty("videoType", realmfieldtype, false);
        builder.addProperty("generalId", realmfieldtype, false);
        OsObjectSchemaInfo osobjectschemainfo = null;
        // Building is allowed only while both keys differ from -1. Setting them to -1 after the
        // first build sends any later build to the failure branch.
        if(builder.tableKey != -1 && builder.primaryKey != -1)
        {
            osobjectschemainfo = new OsObjectSchemaInfo();
            long al[] = (long[])builder.columnKeys;
            long al1[] = (long[])builder.columnFlags;
            OsObjectSchemaInfo.a(osobjectschemainfo.v, al, al1);
            builder.tableKey = -1;
            builder.primaryKey = -1;
        } else
        {
            // A builder that was already consumed reaches this branch, and the message names the
            // repeated build.
            Preconditions4.failWith("'OsObjectSchemaInfo.build()' has been called before on this object.");
        }
        expectedSchemaInfo = osobjectschemainfo;
    }
}
