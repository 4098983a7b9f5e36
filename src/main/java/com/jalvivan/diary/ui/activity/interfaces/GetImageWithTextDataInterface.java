/*
 * Lets items of different types expose a cover image URL, a title and a look count through one
 * shared set of getters.
 */
package com.jalvivan.diary.ui.activity.interfaces;

public interface GetImageWithTextDataInterface {

    String getImageCoverUrl();

    String getTextTitle();

    int getLookCount();

}
