/*
 * Shows the app links held in AppConfig.exitItems as a vertical three-column grid through
 * ExitItemAdapter. The adapter keeps the list object it receives at creation, so a later
 * reassignment of AppConfig.exitItems does not reach this screen.
 */
package media.tool.voicetyping.SplashExit.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ExitItemAdapter;
import config.AppConfig;
import media.tool.voicetyping.R;

/**
 * Today's apps: AppConfig.exitItems in the exit screen's three-column grid.
 */
public class TodayAppsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_apps);
        RecyclerView recyclerView = findViewById(R.id.recyclerViewItems);
        // Three spans per row, scrolling vertically, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new ExitItemAdapter(this, AppConfig.exitItems));
    }
}
