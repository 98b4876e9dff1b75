// Stand-in for datatransport's event uploader (plain).
package uploads;

public class EventUploader {
    public Object eventStore;
}
