/*
 * Holds a country code and name, both empty by default; toString gives, for example, "Jordan ( JO
 * ) ".
 */
package app.dialog.handlers.country;

public class Country {
  public String code = "";
  public String name = "";

  @Override
  public String toString() {
    return name + " ( " + code + " ) ";
  }
}
