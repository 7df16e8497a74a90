/*
 * One tb_fav row from getFavoriteList, with fav already converted to a boolean.
 */
package com.veldeto.country.br.old;

public class OldFavoriteVo {
    public int seq = 0;
    public boolean fav = false;
    public int fav_send = 0;
    public int ord = 0;
}
