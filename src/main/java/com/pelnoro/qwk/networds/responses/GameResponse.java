/*
 * The outer class has no fields of its own.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class GameResponse implements Serializable {

    /**
     * Holds a list image, a name and a number, with the number kept as a String; all three are
     * read-only.
     */
    public static class ItemsDTO implements Serializable {
        private String listImg;
        private String name;
        private String number;

        public String getListImg() {
            return listImg;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
