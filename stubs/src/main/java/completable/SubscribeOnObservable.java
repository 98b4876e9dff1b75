// Stand-in for rx-style observeOn under the name AdvertActions uses: the same as CursorUtil.
package completable;

import C4.Completable;
import platform.CursorUtil;
import schedulers.Scheduler;

public class SubscribeOnObservable extends CursorUtil {

    public SubscribeOnObservable(Completable source, Scheduler scheduler, int kind) {
        super(source, scheduler, kind);
    }
}
