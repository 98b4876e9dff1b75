/*
 * Immutable wrapper around one language string, set once in the constructor and shown by toString
 * as Language{language='...'}.
 */
package com.welrorex.selnefen.models;

public final class Language {
   private final String language;

   public Language(String language) {
      this.language = language;
   }

   public final String getLanguage() {
      return language;
   }

   @Override
   public final String toString() {
      return "Language{language='" + language + "'}";
   }
}
