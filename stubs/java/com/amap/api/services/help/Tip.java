// Stands in for AMap search's input tip (com.amap.api.services.help.Tip): named by the tips listener only.
package com.amap.api.services.help;

public class Tip {
}
