// Stand-in for a room-style RoomSQLiteQuery under the name its callers acquire it by: the same as sqlquery.BoundQuery.
package query;

import sqlquery.BoundQuery;

public class SqlQuery extends BoundQuery {

    public SqlQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }
}
