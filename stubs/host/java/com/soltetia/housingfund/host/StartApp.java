/*
 * The app's start on this machine (the host stand-in): starts the stub server, signs its member
 * in, launches PersonalCenterActivity under Robolectric and prints what the screen shows.
 * Run: mvn -q test -Dtest=StartApp
 */
package com.soltetia.housingfund.host;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.soltetia.housingfund.R;
import com.soltetia.housingfund.personal.PersonalCenterActivity;
import com.soltetia.housingfund.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = AppHost.startServer();
        try {
            AppHost.signIn(RuntimeEnvironment.getApplication(), server);
            Activity activity = Robolectric.setupActivity(PersonalCenterActivity.class);
            GridView grid = activity.findViewById(R.id.business_gv);
            AppHost.waitFor(() -> grid.getAdapter().getCount() > 0);
            StringBuilder screen = new StringBuilder("== " + activity.getTitle() + " ==\n");
            for (int i = 0; i < grid.getChildCount(); i++) {
                screen.append("[").append(((TextView) grid.getChildAt(i)).getText()).append("] ");
            }
            System.out.println(screen.append("\n[设置]"));
        } finally {
            server.stop();
        }
    }
}
