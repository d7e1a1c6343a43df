/*
 * Shows one recipe's details. onCreate only starts loading an interstitial ad, and extra builds
 * the screen once that ad is closed or fails to load. extra takes the recipe name from the "item"
 * extra set by Adaptermain, then queries ingredients, preparation and image for that name. It
 * displays the two text lists and resolves the image string to a drawable, as the list screen
 * does.
 */
package mivevio.demo.com.newrecipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class ScrollingActivity extends AppCompatActivity {
    List<String> ingredients;
    List<String> preparations;
    List<String> images;
    TextView ingredientView;
    TextView preparationView;
    ImageView imageView;
    InterstitialAd interstitial;

    private com.google.android.gms.ads.InterstitialAd interstitial1;
    AdView adView;


    /**
     * Home is the up arrow enabled in extra; pressing it finishes this screen, and the item is
     * still passed to the superclass.
     */
    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set here; setContentView waits for the ad callbacks to call extra.
        setAdMobInterstitialAds();
    }
    public void extra(){
        setContentView(R.layout.activity_scrolling);
        Toolbar toolbar = findViewById(R.id.app_bar);

        setSupportActionBar(toolbar);


       getSupportActionBar().setTitle("Description");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Adaptermain sets this extra on row click, and its value keys all three database queries
        // below.
        String name = getIntent().getStringExtra("item");

        ingredientView = findViewById(R.id.tvdecrpiton);
        preparationView = findViewById(R.id.tvpreparation);
        imageView = findViewById(R.id.imageview);
        DatabaseAccess databaseAccess = new DatabaseAccess(getApplicationContext());
        databaseAccess.open();
        ingredients = databaseAccess.getingredient(name);
        preparations = databaseAccess.getpreparation(name);
        images = databaseAccess.getimage(name);
        Log.e("data",ingredients.toString());
        Log.e("data1",preparations.toString());
        // A list's toString wraps its elements in brackets, for example "[cake]" for a single
        // image. The bracket stripping below then leaves "cake".
        String image = images.toString();
        Log.e("imaged",image);
        databaseAccess.close();



        // Text is set from toString, so brackets and comma separators appear on screen.
        ingredientView.setText(ingredients.toString());
        preparationView.setText(preparations.toString());
        // strip the surrounding brackets to get the drawable name
        image = image.replaceAll("^\\[|\\]$", "");

        // getIdentifier returns 0 when no drawable has the stripped name, for example when the
        // query returned several images joined by commas.
        int resourceId = getResources().getIdentifier(image, "drawable",
                   getPackageName());
        Log.e("dataimage", String.valueOf(resourceId));
        imageView.setImageResource(resourceId);



    }

    /**
     * Follows the same ad pattern as MainActivity: the ad is shown on load, and extra runs on
     * close or on load failure, so the detail screen appears in either case.
     */
    public void setAdMobInterstitialAds(){

        this.interstitial1 = new com.google.android.gms.ads.InterstitialAd(this);
        this.interstitial1.setAdUnitId(getResources().getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitial1.loadAd(adRequest);
        this.interstitial1.setAdListener(new com.google.android.gms.ads.AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial1.show();
            }

            public void onAdClosed() {
                extra();
                super.onAdClosed();
            }

            public void onAdFailedToLoad(int errorCode) {
                extra();
                super.onAdFailedToLoad(errorCode);


            }
        });
    }
}
