// Stand-in for the support library's LinearLayoutManager: RecyclerView's rows always run in a
// vertical list, so there is nothing for it to do.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {

    /**
     * Does nothing, unlike the library's, which lays rows out.
     */
    public LinearLayoutManager(Context context) {
    }
}
