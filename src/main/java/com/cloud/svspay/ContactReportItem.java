/*
 * Immutable value holder for one contact report row; the constructor sets an ID, title, body and
 * image URL, and ContactReportAdapter reads the title, body and image URL through the getters.
 */
package com.cloud.svspay;

public class ContactReportItem {

    private int ID;
    private String Title;
    private String Body;
    private String ImageURL;

    public ContactReportItem(int ID, String Title, String Body, String ImageURL)
    {
        this.ID = ID;
        this.Title = Title;
        this.Body = Body;
        this.ImageURL = ImageURL;
    }

    public int getID(){
        return ID;
    }

    public String getTitle(){
        return Title;
    }

    public String getBody(){
        return Body;
    }

    public String getImageURL(){
        return ImageURL;
    }
}
