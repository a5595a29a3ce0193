/*
 * Encrypts and decrypts strings with an RSA key pair kept in the Android keystore under one fixed
 * alias. The constructor generates that pair once, only if the alias is absent. encryptString uses
 * the certificate's public key and Base64-encodes the cipher output, and decryptString reverses
 * this with the private key. Below Lollipop, and whenever any step throws, both methods return
 * their input unchanged.
 */
package com.dorvalin.ralrolor.backend.login.encryption;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

public class RsaEncryption implements Encryption {

    private static final String ANDROID_KEYSTORE_KEY_X500_PRINCIPAL_NAME = "CN=KeyName, O=Example";
    private static final String ANDROID_KEYSTORE_KEY_ALIAS = "KeyStore";
    /**
     * The key's validity ends this many years after the moment the pair is generated, counted with
     * Calendar from the current date.
     */
    private static final int ANDROID_KEYSTORE_KEY_EXPIRE_IN_YEARS = 99;
    /**
     * PKCS#1 v1.5 padding limits one encryption to the key size in bytes minus 11 bytes of UTF-8
     * input, since the cipher handles a single RSA block.
     */
    private static final String RSA_CIPER_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String CHARSET_UTF8_ENCODING = "UTF-8";
    private static final String RSA_ALGORITHM_NAME = "RSA";
    private static final String ANDROID_KEYSTORE_TYPE = "AndroidKeyStore";

    public RsaEncryption(Context context) {
        createRSAKeyInAndroidKeyStore(context);
    }

    private void createRSAKeyInAndroidKeyStore(Context context) {
        if (isLollipopCompatible()) {
            try {
                KeyStore androidKeyStore = KeyStore.getInstance(ANDROID_KEYSTORE_TYPE);
                // The Android keystore must be loaded before any lookup, and it takes no stream or
                // password.
                androidKeyStore.load(null);

                // Generating only when the alias is missing keeps an existing pair, so values
                // encrypted in earlier runs can still be decrypted.
                if (!androidKeyStore.containsAlias(ANDROID_KEYSTORE_KEY_ALIAS)) {
                    Calendar start = Calendar.getInstance();
                    Calendar end = Calendar.getInstance();
                    end.add(Calendar.YEAR, ANDROID_KEYSTORE_KEY_EXPIRE_IN_YEARS);

                    KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                            .setAlias(ANDROID_KEYSTORE_KEY_ALIAS)
                            .setSubject(new X500Principal(ANDROID_KEYSTORE_KEY_X500_PRINCIPAL_NAME))
                            .setSerialNumber(BigInteger.ONE)
                            .setStartDate(start.getTime())
                            .setEndDate(end.getTime())
                            .build();

                    KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance(RSA_ALGORITHM_NAME, ANDROID_KEYSTORE_TYPE);

                    kpGenerator.initialize(spec);

                    kpGenerator.generateKeyPair();
                }
            } catch (Exception e) {
                // Failures are only printed, and the object is still constructed.
                e.printStackTrace();
            }
        }

    }

    private boolean isLollipopCompatible() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public String decryptString(String encrypted) {
        // Starts as the input, so an older platform or any exception returns the Base64 text
        // unchanged.
        String decryptedValue = encrypted;

        if (isLollipopCompatible()) {
            try {
                KeyStore androidKeyStore = KeyStore.getInstance(ANDROID_KEYSTORE_TYPE);
                androidKeyStore.load(null);

                PrivateKey privateKey = (PrivateKey) androidKeyStore.getKey(ANDROID_KEYSTORE_KEY_ALIAS, null);

                Cipher cipher = Cipher.getInstance(RSA_CIPER_TRANSFORMATION);
                cipher.init(Cipher.DECRYPT_MODE, privateKey);

                // Base64.DEFAULT matches the flags used by encryptString, so the line breaks it
                // inserts are accepted here.
                CipherInputStream cipherInputStream = new CipherInputStream(
                        new ByteArrayInputStream(Base64.decode(encrypted, Base64.DEFAULT)), cipher);


                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                int nextByte;
                // Reads byte by byte until the cipher stream reports end of input, at which point
                // the final block has been decrypted.
                while ((nextByte = cipherInputStream.read()) != -1) {
                    outputStream.write(nextByte);
                }

                decryptedValue = outputStream.toString(CHARSET_UTF8_ENCODING);
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return decryptedValue;
    }

    @Override
    public String encryptString(String value) {
        String encryptedValue = value;

        if (isLollipopCompatible()) {
            try {
                KeyStore androidKeyStore = KeyStore.getInstance(ANDROID_KEYSTORE_TYPE);
                androidKeyStore.load(null);

                // Only the public key is needed to encrypt. It comes from the self-signed
                // certificate the generator stored alongside the pair.
                PublicKey publicKey = androidKeyStore.getCertificate(ANDROID_KEYSTORE_KEY_ALIAS).getPublicKey();

                Cipher cipher = Cipher.getInstance(RSA_CIPER_TRANSFORMATION);
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
                cipherOutputStream.write(value.getBytes(CHARSET_UTF8_ENCODING));
                // Closing the cipher stream runs the final cipher step that writes the RSA block.
                // Reading the buffer before this would give empty output.
                cipherOutputStream.close();

                encryptedValue = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);

                outputStream.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return encryptedValue;
    }

}
