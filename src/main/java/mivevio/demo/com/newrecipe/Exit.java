/*
 * Asks whether to leave. yes only finishes this screen and starts nothing, while no starts
 * MainActivity and then finishes this screen, so the list takes its place.
 */
package mivevio.demo.com.newrecipe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The app's last screen: asks whether to leave, or goes back to the recipe list.
 */
public class Exit extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity finishes when it opens this screen, as its test shows, so finishing
                // here closes the last screen shown.
                finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Exit.this, MainActivity.class));
                finish();
            }
        });
    }
}
