/*
 * Stores key-value pairs in a private SharedPreferences file with both keys and values
 * AES-encrypted and Base64-encoded. A key goes through the ECB cipher, which yields the same text
 * for the same key every time, so contains, the getters and the put methods all find an entry by
 * re-encrypting the plain key rather than decrypting stored names. Values are written in string
 * form (Integer.toString, Long.toString, Boolean.toString or the string itself), encrypted with
 * the CBC cipher, and read back by decrypting and parsing. Key material derives from the
 * preference name, and crypto or encoding failures surface as the unchecked CryptoException.
 */
package com.telteren.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class SecurePreferences {
    /**
     * Cached by getInstance only; create never touches it.
     */
    private static SecurePreferences instance;
    private final Cipher decryptCipher;
    private final Cipher encryptCipher;
    /**
     * Encrypts keys only and is never used to decrypt, since stored key names are matched, not
     * read back.
     */
    private final Cipher ecbCipher;
    private final SharedPreferences preferences;
    private final boolean encryptKeys;

    private SecurePreferences(Context context, String preferenceName, String secureKey, boolean encryptKeys) {

        try {
            encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            ecbCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // initCiphers needs the three Cipher objects already created, because createIvSpec
            // reads the block size from encryptCipher; if any step throws, construction fails with
            // CryptoException.
            initCiphers(secureKey);

            preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);

            this.encryptKeys = encryptKeys;
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }

    static SecurePreferences create(final Context context, String preferenceName) {
        // Builds a new instance on every call with secret text preferenceName + "Key", so
        // instances on the same name derive the same key and read each other's entries.
        return new SecurePreferences(context, preferenceName, preferenceName + "Key", true);
    }

    /**
     * Serves both ciphers despite the parameter name: ecbCipher for keys, encryptCipher for
     * values. Example: a 5-byte UTF-8 string pads to one 16-byte AES block, which encodes to 24
     * Base64 characters.
     */
    private String encryptToBase64(String value, Cipher ecbCipher) {
        try {
            final byte[] bytes = value.getBytes("UTF-8");
            final byte[] doFinal = doCipher(ecbCipher, bytes);
            return Base64.encodeToString(doFinal, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * doFinal returns the cipher to its initialized state, which lets the same Cipher objects
     * serve every call; any failure, such as bad padding on decryption, is rethrown as
     * CryptoException.
     */
    private static byte[] doCipher(Cipher ecbCipher, byte[] valueBytes) {
        try {
            return ecbCipher.doFinal(valueBytes);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    static SecurePreferences getInstance(final Context context, String preferenceName) {
        // The first call fixes the preference name and key; later calls return that same instance
        // whatever name they pass.
        if (instance == null)
            instance = new SecurePreferences(context, preferenceName, preferenceName + "Key", true);
        return instance;
    }

    private byte[] hashSha256(String str) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        sha256.reset();
        return sha256.digest(str.getBytes("UTF-8"));
    }

    private String decryptFromBase64(String valueEnc) {
        final byte[] bytes = Base64.decode(valueEnc, Base64.NO_WRAP);
        final byte[] bytesDec = doCipher(decryptCipher, bytes);

        try {
            return new String(bytesDec, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }

    private IvParameterSpec createIvSpec() {
        final byte[] iv = new byte[encryptCipher.getBlockSize()];
        // Fills the IV with the first block-size bytes of a fixed string, so the encrypt and
        // decrypt ciphers share one IV across runs; the string must be at least one block (16
        // bytes for AES) long or arraycopy throws.
        System.arraycopy("fldsjfodasjifudslfjdsaofshaufihadsf".getBytes(), 0, iv, 0, encryptCipher.getBlockSize());
        return new IvParameterSpec(iv);
    }

    private void putEncryptedString(String key, String value) {
        final String valueEnc = encryptToBase64(value, encryptCipher);
        preferences.edit().putString(key, valueEnc).apply();
    }

    private SecretKeySpec createKeySpec(String secureKey) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // The SHA-256 digest is always 32 bytes, giving a 256-bit AES key for any length of
        // secureKey; for the name "prefs" the hashed text is "prefsKey".
        final byte[] hashKey = hashSha256(secureKey);
        return new SecretKeySpec(hashKey, "AES/CBC/PKCS5Padding");
    }

    private void initCiphers(String secureKey) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        final IvParameterSpec iv = createIvSpec();
        final SecretKeySpec secretKey = createKeySpec(secureKey);

        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        // The ECB cipher takes no IV, so the same key text always encrypts to the same bytes.
        ecbCipher.init(Cipher.ENCRYPT_MODE, secretKey);
    }

    private String encryptKeyIfNeeded(String key) {
        return encryptKeys ? encryptToBase64(key, ecbCipher) : key;
    }

    public int getInt(String key, int defaultValue) {
        // encryptKeyIfNeeded runs twice here and gives the same string both times. Example: after
        // putInt("count", 5) this decrypts "5" and parseInt yields 5, while text too large for int
        // or non-numeric throws NumberFormatException.
        return preferences.contains(encryptKeyIfNeeded(key))
                ? Integer.parseInt(decryptFromBase64(preferences.getString(encryptKeyIfNeeded(key), ""))
        ) : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        return preferences.contains(encryptKeyIfNeeded(key))
                ? Long.parseLong(decryptFromBase64(preferences.getString(encryptKeyIfNeeded(key), ""))
        ) : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return preferences.contains(encryptKeyIfNeeded(key))
                ? decryptFromBase64(preferences.getString(encryptKeyIfNeeded(key), "")
        ) : defaultValue;
    }

    public void clear() {
        // Removes every entry in the file, including any written without this class.
        preferences.edit().clear().apply();
    }

    public void putBoolean(String key, Boolean value) {
        // A null value deletes the entry, so a later getBoolean returns its default instead of
        // false.
        if (value == null)
            preferences.edit().remove(encryptKeyIfNeeded(key)).apply();
        else
            putEncryptedString(encryptKeyIfNeeded(key), Boolean.toString(value));
    }

    public boolean contains(String key) {
        return preferences.contains(encryptKeyIfNeeded(key));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.contains(encryptKeyIfNeeded(key))
                ? Boolean.parseBoolean(decryptFromBase64(preferences.getString(encryptKeyIfNeeded(key), "")))
                : defaultValue;
    }

    public void applyChanges() {
        preferences.edit().apply();
    }

    public void putInt(String key, int value) {
        // The key is encrypted here, before putEncryptedString, which stores the key as given.
        putEncryptedString(encryptKeyIfNeeded(key), Integer.toString(value));
    }

    public void putLong(String key, long value) {
        putEncryptedString(encryptKeyIfNeeded(key), Long.toString(value));
    }

    public void putString(String key, String value) {
        if (value == null)
            preferences.edit().remove(encryptKeyIfNeeded(key)).apply();
        else
            putEncryptedString(encryptKeyIfNeeded(key), value);
    }

    private static class CryptoException extends RuntimeException {
        CryptoException(Throwable throwable) {
            super(throwable);
        }
    }
}
