/*
 * Gson maps the JSON "ads" array into advertisements. getAdvertisement returns only the first
 * entry, or null when the list is missing or empty.
 */
package com.talnotix.speedometer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class AdResponse {

  @SerializedName("ads")
  private List<AdModel> advertisements;

  public AdModel getAdvertisement() {
    if (advertisements == null || advertisements.size() == 0) {
      return null;
    }

    return advertisements.get(0);
  }
}
