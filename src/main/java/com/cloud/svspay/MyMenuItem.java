/*
 * Plain holder for a menu entry: a title plus two int values for thumbnail and background, set
 * through the constructor or the setters.
 */
package com.cloud.svspay;

public class MyMenuItem {

    private String Name;
    private String Title;
    private int Thumbnail;
    private int Background;

    public MyMenuItem() {
    }

    /**
     * The name argument becomes the title that getTitle returns.
     */
    public MyMenuItem(String name, int thumbnail, int background) {
        this.Title = name;
        this.Thumbnail = thumbnail;
        this.Background = background;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String name) {
        this.Title = name;
    }

    public int getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(int thumbnail) {
        this.Thumbnail = thumbnail;
    }

    public int getBackground() {
        return Background;
    }

    public void setBackground(int background) {
        this.Background = background;
    }

}
