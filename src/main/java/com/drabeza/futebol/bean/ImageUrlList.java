/*
 * Named list type for ImageUrl values, adding nothing to ArrayList.
 */
package com.drabeza.futebol.bean;

import java.util.ArrayList;

public class ImageUrlList extends ArrayList<ImageUrl> {
}
