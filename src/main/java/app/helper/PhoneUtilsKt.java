/*
 * Checks a national number against a country calling code with libphonenumber. Returns false for a
 * null code or for any failure while parsing or validating.
 */
package app.helper;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneUtilsKt {
    public static final boolean isValidPhone(PhoneNumberUtil phoneNumberUtil, String phone, Integer countryCode) {
        Intrinsics.checkNotNullParameter(phoneNumberUtil, "<this>");
        Intrinsics.checkNotNullParameter(phone, "phone");
        if (countryCode == null) {
            return false;
        }
        try {
            // parseLong rejects spaces, dashes between digits and empty input, and these end in
            // the catch. Leading zeros are dropped, so "0123" is checked as 123.
            return phoneNumberUtil.isValidNumber(new Phonenumber.PhoneNumber().setCountryCode(countryCode.intValue()).setNationalNumber(Long.parseLong(phone)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
