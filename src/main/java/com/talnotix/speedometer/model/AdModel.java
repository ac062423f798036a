/*
 * Holds one advertisement: an id, a link and a list of image strings. Lombok @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package com.talnotix.speedometer.model;

import java.util.List;

import lombok.Data;

@Data
public class AdModel {

  private long id;
  private String link;
  private List<String> images;

}
