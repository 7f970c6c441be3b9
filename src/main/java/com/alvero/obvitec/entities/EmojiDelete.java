/*
 * Declares no fields or methods, so its instances differ only by type.
 */
package com.alvero.obvitec.entities;

public final class EmojiDelete {

}
