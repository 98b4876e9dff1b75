package data;

// The same helper under another name: see db.DbUtil.
public class DbUtil extends db.DbUtil {
}
