/*
 * Mutable holder pairing two int values, title and subtitle, with a url string.
 */
package com.welrorex.selnefen.models;

public final class AboutItem {
  public int title;
  public int subtitle;
  public String url;

  public AboutItem(int title, int subtitle, String url) {
    this.title = title;
    this.subtitle = subtitle;
    this.url = url;
  }
}
