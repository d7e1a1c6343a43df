/*
 * Binds recipe rows in a RecyclerView from two parallel Pojo lists: one holds recipe names and the
 * other holds drawable names. For each row, the name and the image are read at the same position.
 * The image string has its brackets stripped and is resolved to a drawable resource. Tapping a row
 * opens ScrollingActivity with the recipe name as the "item" extra.
 */
package mivevio.demo.com.newrecipe;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class Adaptermain extends RecyclerView.Adapter<Adaptermain.MyViewholder>{
    private Context contex;
    private ArrayList<Pojo> databaseitem;
    /**
     * Set only through setdata, which must run before the first bind. It needs at least as many
     * entries as databaseitem, because binding indexes it by the same position.
     */
    private ArrayList<Pojo> dataimage;
    private LayoutInflater Inflater;

    public Adaptermain(Context context, ArrayList<Pojo> databaseitem) {
        this.contex = context;
        this.databaseitem = databaseitem;
        Inflater = LayoutInflater.from(context);
    }
        public void setdata( ArrayList<Pojo> dataimage){
            this.dataimage = dataimage;
        }


    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Inflater.inflate(R.layout.list_row,parent, false);
        MyViewholder holder = new MyViewholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, int position) {

        // Final so the click listener below can read the recipe name of this row.
        final Pojo pojo = databaseitem.get(position);
        Pojo pojo1 = dataimage.get(position);
        holder.txt_item.setText(pojo.getItem());
        String image = pojo1.getImages();
        Log.e("images",image);
        // strip the surrounding brackets to get the drawable name
        image = image.replaceAll("^\\[|\\]$", "");

        // For example, "[cake]" becomes "cake" and is looked up as a drawable in this package.
        // getIdentifier returns 0 when nothing matches.
        int resourceId = contex.getResources().getIdentifier(image, "drawable",
                contex.getPackageName());
        Log.e("dataimage", String.valueOf(resourceId));
        holder.img_item.setImageResource(resourceId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(contex,ScrollingActivity.class);
                ii.putExtra("item",pojo.getItem());
                contex.startActivity(ii);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count comes from the name list alone, so the image list is never consulted here.
        return databaseitem.size();
    }

    class MyViewholder extends RecyclerView.ViewHolder {

        TextView txt_item;
        CircleImageView img_item;

        public MyViewholder(View itemView) {
            super(itemView);
            txt_item = itemView.findViewById(R.id.genre);
            img_item = itemView.findViewById(R.id.profile_image);

        }
    }
}
