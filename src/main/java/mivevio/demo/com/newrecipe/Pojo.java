/*
 * Carries either a recipe name or an image name; MainActivity sets only one of the two per
 * instance.
 */
package mivevio.demo.com.newrecipe;

public class Pojo {

    String item;
    String images;
    public void setImages(String images){
        this.images = images;
    }
    public String getImages(){

        return images;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
