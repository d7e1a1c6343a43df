/*
 * Runs the launch screen. When a network is connected it loads an interstitial ad and builds the
 * recipe list only once that ad is closed or fails to load. MainMethodRecipe reads names and
 * images from DatabaseAccess into two lists whose indexes pair up, wraps each list in Pojos and
 * hands both to Adaptermain. When offline it shows a toast and starts a runnable that reposts
 * itself, and that branch never builds the list.
 */
package mivevio.demo.com.newrecipe;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private Adaptermain adaptermain;
    private RecyclerView recyclerView;
    private List<Pojo> mainitem;
    List<String> names;
    List<String> images;
    private com.google.android.gms.ads.InterstitialAd interstitial1;
    NetworkInfo networkInfo;
    Handler handler;

    /**
     * Each run schedules itself again 2000 ms later on handler, so handler must be assigned before
     * the first run.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            MainActivity.this.handler.postDelayed(m_Runnable, 2000L);
        }
    };

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so both checks are
        // needed before calling setAdMobInterstitialAds.
        if ((networkInfo != null) && (networkInfo.isConnected()))
        {
            setAdMobInterstitialAds();
           return;
        }
        else
        {
            Toast.makeText(this, "Check Your Internet Connectivity", Toast.LENGTH_SHORT).show();
            handler = new Handler();
            m_Runnable.run();
        }
    }

    /**
     * Invoked only from the ad listener callbacks, so the list appears after the ad flow ends
     * rather than in onCreate.
     */
    public void MainMethodRecipe(){

        recyclerView = findViewById(R.id.recycleview);
        recyclerView.setAdapter(adaptermain);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        names = databaseAccess.getitemname();
        images = databaseAccess.getitemimage();
        Log.e("data",names.toString());
        databaseAccess.close();


        // These must run after the database read, since they copy names and images. Entry i of
        // each list pairs a recipe with its image, which is the pairing Adaptermain depends on.
        ArrayList allitemarray = prepareData();
        ArrayList allitemarray1 = prepareimage();
            adaptermain = new Adaptermain(MainActivity.this,allitemarray);
            adaptermain.setdata(allitemarray1);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adaptermain);



        databaseAccess.close();

    }
    /**
     * Wraps each recipe name in a Pojo; with no names the list is empty.
     */
    private ArrayList prepareData(){

        // Presizing the array lets toArray fill it in place. With an empty names list the loop
        // never runs and an empty list is returned.
        String stockArr[] = new String[names.size()];
        stockArr = names.toArray(stockArr);
        Log.e("data",names.toString());
        ArrayList allitem = new ArrayList<>();

        for(int i=0;i<stockArr.length;i++){
            Pojo pojo = new Pojo();
            pojo.setItem(stockArr[i]);
            allitem.add(pojo);


            }
        return allitem;
    }

    /**
     * Wraps each image string in its own Pojo, whose item stays null, keeping the order of images.
     */
    private ArrayList prepareimage(){

        String stockarr[] = new String[images.size()];
        stockarr = images.toArray(stockarr);
        ArrayList allitem = new ArrayList<>();

        for(int j=0;j<stockarr.length;j++){
            Pojo pojo = new Pojo();
            pojo.setImages(stockarr[j]);
            allitem.add(pojo);

        }
        return allitem;
    }

    public void onBackPressed(){

        // Opens the Exit screen and finishes this one, so it is not kept in the back stack.
        Intent i = new Intent(this, Exit.class);
        startActivity(i);
        finish();
        super.onBackPressed();

    }

    public void setAdMobInterstitialAds(){

        this.interstitial1 = new com.google.android.gms.ads.InterstitialAd(this);
        this.interstitial1.setAdUnitId(getResources().getString(R.string.interstitial_id));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        this.interstitial1.loadAd(adRequest);
        this.interstitial1.setAdListener(new com.google.android.gms.ads.AdListener() {
            // The ad is shown as soon as it loads.
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial1.show();
            }

            // Building the list on close, and also on load failure, lets the screen fill whether
            // or not an ad appears.
            public void onAdClosed() {
                MainMethodRecipe();
                super.onAdClosed();
            }

            public void onAdFailedToLoad(int errorCode) {
                MainMethodRecipe();
                super.onAdFailedToLoad(errorCode);


            }
        });
    }
}
