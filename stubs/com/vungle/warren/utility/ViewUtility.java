package com.vungle.warren.utility;

/**
 * Stand-in for the Vungle ad SDK's view helpers: only its image assets, each a base64 PNG (here a
 * plain grey placeholder).
 */
public class ViewUtility {
    public enum Asset {
        close("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR42mNoAAMGCAUAKg4GAQj2DKEAAAAASUVORK5CYII=");

        public final String base64src;

        Asset(String base64src) {
            this.base64src = base64src;
        }
    }
}
