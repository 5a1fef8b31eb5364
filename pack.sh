# Packs target/app.apk under R.java's ids; unpacks androidx.test:monitor for the tests.
set -e
cd target
awk '/ class [a-z]+ \{/{t=$5} /int .* = 0x/{n=$4; if(t=="style") gsub("_",".",n); sub(";","",$6); print "com.cyvezo.vocab11plus:" t "/" n " = " $6}' ../src/main/java/com/cyvezo/vocab11plus/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -o app.apk -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt res.zip
jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
cd test-classes && jar xf ../classes.jar
