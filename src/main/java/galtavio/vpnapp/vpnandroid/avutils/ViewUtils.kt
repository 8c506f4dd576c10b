/*
 * Holds small view helpers. toast shows a long-duration toast, and getFlag maps a country's full
 * English name to a flag drawable resource.
 */
package galtavio.vpnapp.vpnandroid.avutils

import android.content.Context
import android.widget.Toast

import galtavio.vpnapp.vpnandroid.R

fun toast(context: Context, messageAv: String) =
    Toast.makeText(context, messageAv, Toast.LENGTH_LONG).show()

/**
 * Names must match the listed strings exactly, including case. A null or unlisted name gets the
 * generic vertical_flag drawable, so every branch returns a resource id even though the type is
 * nullable.
 */
fun getFlag(context: Context, countryLong: String?): Int? = when (countryLong) {
    "United States" -> R.drawable.usa
    "Mexico" -> R.drawable.mexico
    "United Kingdom" -> R.drawable.uk
    "Hungary" -> R.drawable.hungary;
    "Australia" -> R.drawable.australia;
    "Bangladesh" -> R.drawable.avpn_bangladesh;
    "Argentina" -> R.drawable.argentina;
    "Russian Federation" -> R.drawable.russian_federation;
    "Peru" -> R.drawable.avpn_peru;
    "China" -> R.drawable.av_china_flag;
    "India" -> R.drawable.india;
    "Japan" -> R.drawable.avpn_japan;
    "Singapore" -> R.drawable.singapore;
    "Hong Kong" -> R.drawable.hongkong;
    "Thailand" -> R.drawable.thailand;
    "Viet Nam" -> R.drawable.avpn_vietnam;
    "Ukraine" -> R.drawable.avpn_ukraine;
    "Korea Republic of" -> R.drawable.republic_korea;
    "Indonesia" -> R.drawable.avpn_indonesia;
    "Brazil" -> R.drawable.brazil
    "Canada" -> R.drawable.canada
    else -> R.drawable.vertical_flag
}
