/*
 * Holds one row's id, name and address, each defaulting to empty.
 */
package app.dialog.handlers.learn.text;

/**
 * One document row of LearnTextDialog; url is already the full address.
 */
public class LearnTextItem {
  public String id = "", name = "", url = "";
}
