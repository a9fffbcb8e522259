#!/bin/sh
set -e
mvn -q test-compile dependency:copy-dependencies -Dmdep.stripVersion
cd target
awk '/class/{t=$5} / int /{n=$4; sub(/Theme_/,"Theme.",n); sub(/^Base_/,"Base.",n)
printf "com.sellerex.books32958:%s/%s = 0x%x\n",t,n,$6}' ../src/main/java/com/sellerex/books32958/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -o app.ap_ -I dependency/android-all.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids res.zip
jar xf dependency/monitor.aar classes.jar
cd test-classes && jar xf ../classes.jar && cd ../..
mvn test
